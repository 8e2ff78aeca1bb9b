// Stand-in for the maker's extension library, which is not to be had.
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public abstract class AbstractIdentifiableAuditableDto {

	@JsonbProperty("identifiant")
	private String identifier;
}
