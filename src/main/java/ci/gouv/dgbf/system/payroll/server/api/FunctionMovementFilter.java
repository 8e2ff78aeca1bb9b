/*
 * Holds the two criteria that narrow a search for function movements, a function identifier and a
 * movement tracking identifier, and moves them between this typed form and a generic FilterDto.
 * doInitialize reads both values out of the FilterDto and toDto writes them back, each after the
 * base class has handled its own part. The static helpers let other code read or set a single
 * criterion on a FilterDto without building this class.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import lombok.Getter;
import lombok.Setter;

public class FunctionMovementFilter extends AbstractIdentifiableFilter {
	
	@Getter @Setter String functionIdentifier;
	@Getter @Setter String movementTrackingIdentifier;

	public FunctionMovementFilter(FilterDto dto) {
		super(dto);
	}

	public FunctionMovementFilter() {}

	@Override
	protected void doInitialize(FilterDto filter) {
		super.doInitialize(filter);
		functionIdentifier = getFunctionIdentifier(filter);
		movementTrackingIdentifier = getMovementTrackingIdentifier(filter);
	}

	@Override
	protected void toDto(FilterDto filter) {
		super.toDto(filter);
		setFunctionIdentifier(filter, functionIdentifier);
		setMovementTrackingIdentifier(filter, movementTrackingIdentifier);
	}
	
	public static void setFunctionIdentifier(FilterDto filter, String identifier) {
		set(filter, JSON_FUNCTION_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
	}
	
	public static String getFunctionIdentifier(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_FUNCTION_IDENTIFIER));
	}
	
	public static void setMovementTrackingIdentifier(FilterDto filter, String identifier) {
		set(filter, JSON_MOVEMENT_TRACKING_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
	}
	
	public static String getMovementTrackingIdentifier(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_MOVEMENT_TRACKING_IDENTIFIER));
	}
	
	/**
	 * These keys hold the same text as the matching JSON names in FunctionMovementDto, so a filter
	 * criterion and the DTO property it targets share a name.
	 */
	public static final String JSON_FUNCTION_IDENTIFIER = "idFonction";
	public static final String JSON_MOVEMENT_TRACKING_IDENTIFIER = "idSuiviMouvement";
}
