/*
 * Carries one function movement over JSON: it links a function and a movement tracking record,
 * each given as an identifier plus a display string, and inherits identity and audit fields from
 * its base class. Lombok supplies the accessors, and equality also compares the base class's
 * fields.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class FunctionMovementDto extends AbstractIdentifiableAuditableDto {

	/**
	 * Each JSON name comes from a constant declared below; these are compile-time constants, so
	 * the annotations can use them before their declaration.
	 */
	@JsonbProperty(JSON_FUNCTION_IDENTIFIER)
	private String functionIdentifier;

	@JsonbProperty(JSON_FUNCTION_AS_STRING)
	private String functionAsString;

	@JsonbProperty(JSON_MOVEMENT_TRACKING_IDENTIFIER)
	private String movementTrackingIdentifier;

	@JsonbProperty(JSON_MOVEMENT_TRACKING_AS_STRING)
	private String movementTrackingAsString;
	
	public static final String JSON_THIS_IDENTIFIER = "idMouvementFonction";
	public static final String JSON_THIS_AS_STRING = "mouvementFonctionChaine";
	public static final String JSON_FUNCTION_IDENTIFIER = "idFonction";
	public static final String JSON_FUNCTION_AS_STRING = "fonctionChaine";
	public static final String JSON_MOVEMENT_TRACKING_IDENTIFIER = "idSuiviMouvement";
	public static final String JSON_MOVEMENT_TRACKING_AS_STRING = "suiviMouvementChaine";
	
	public static final String NAME = "mouvement fonction";
	public static final String PLURAL_NAME = "mouvements fonctions";
}
