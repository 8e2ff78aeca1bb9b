// Stand-in for the maker's extension library, which is not to be had.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GetOneRequestDto {

	@JsonbProperty("filtre")
	private FilterDto filter;
}
