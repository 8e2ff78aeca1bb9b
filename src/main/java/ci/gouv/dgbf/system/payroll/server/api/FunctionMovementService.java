/*
 * Declares the JSON REST contract for function movements: create, read one, read by identifier,
 * read many, update and delete, with OpenAPI annotations documenting each operation and its
 * success response. Create, update and delete share the resource root and differ only by HTTP
 * method, while the three reads are POSTs on separate sub-paths so their criteria travel in a
 * request body. The two save requests share one interface, and the page response wraps a list of
 * FunctionMovementDto.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(FunctionMovementService.PATH)
@Tag(name = "Gestion des mouvements de fonctions")
public interface FunctionMovementService extends SpecificService {
   
	/**
	 * An empty CREATE_PATH puts this POST on the resource root; the documented success is status
	 * 201 with a CreateResponseDto body.
	 */
	@Path(CREATE_PATH)
    @POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = CREATE_IDENTIFIER)
	@APIResponse(responseCode = "201" , content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
	Response create(FunctionMovementCreateRequestDto requestDto);
	
    /**
     * Reading many uses POST rather than GET so the criteria in GetManyRequestDto travel in the
     * body; the result is a FunctionMovementGetManyResponseDto.
     */
    @Path(GET_MANY_PATH)
    @POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_MANY_IDENTIFIER)
	@APIResponse(responseCode = "200" , content = @Content(schema = @Schema(implementation = FunctionMovementGetManyResponseDto.class)))
	Response getMany(GetManyRequestDto requestDto);
    
    /**
     * Both single reads answer with a FunctionMovementDto; this one takes a GetOneRequestDto and
     * the next a GetByIdentifierRequestDto, each on its own sub-path.
     */
    @Path(GET_ONE_PATH)
    @POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_ONE_IDENTIFIER)
	@APIResponse(responseCode = "200" , content = @Content(schema = @Schema(implementation = FunctionMovementDto.class)))
	Response getOne(GetOneRequestDto requestDto);
    
    @Path(GET_BY_IDENTIFIER_PATH)
    @POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER)
	@APIResponse(responseCode = "200" , content = @Content(schema = @Schema(implementation = FunctionMovementDto.class)))
	Response getByIdentifier(GetByIdentifierRequestDto requestDto);
    
    /**
     * Answers PUT on the root path, may produce plain text as well as JSON, and documents an
     * IdentifiableResponseDto on success.
     */
    @Path(UPDATE_PATH)
    @PUT
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
	@Operation(operationId = UPDATE_IDENTIFIER)
	@APIResponse(responseCode = "200" , content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response update(FunctionMovementUpdateRequestDto requestDto);
    
    /**
     * Answers DELETE on the same root path and names its target in a DeleteOneRequestDto body.
     */
    @Path(DELETE_PATH)
    @DELETE
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
	@Operation(operationId = DELETE_IDENTIFIER)
	@APIResponse(responseCode = "200" , content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response delete(DeleteOneRequestDto requestDto);
    
    /**
     * Common view of create and update requests, so code can read or set the two references
     * without knowing which kind it holds; both implementations serialize under these JSON names.
     */
    public static interface FunctionMovementSaveRequestDto {
    	
		String getFunctionIdentifier();
		void setFunctionIdentifier(String functionIdentifier);

		String getMovementTrackingIdentifier();
		void setMovementTrackingIdentifier(String movementTrackingIdentifier);
		
		String JSON_FUNCTION_IDENTIFIER = "idFonction";
		String JSON_MOVEMENT_TRACKING_IDENTIFIER = "idSuiviMouvement";
    }
    
    /**
     * The create request adds the two references to the audit fields of its base class and has no
     * identifier.
     */
    @Getter @Setter
    public static class FunctionMovementCreateRequestDto extends AbstractAuditedRequestJsonDto implements FunctionMovementSaveRequestDto {

		@JsonbProperty(JSON_FUNCTION_IDENTIFIER)
		private String functionIdentifier;

		@JsonbProperty(JSON_MOVEMENT_TRACKING_IDENTIFIER)
		private String movementTrackingIdentifier;

    }
    
    /**
     * The update request gets its identifier from ByIdentifierRequestDto, which the mapper fills
     * through setIdentifier, and adds the same two references.
     */
    @Getter @Setter
    public static class FunctionMovementUpdateRequestDto extends ByIdentifierRequestDto implements FunctionMovementSaveRequestDto {

		@JsonbProperty(JSON_FUNCTION_IDENTIFIER)
		private String functionIdentifier;

		@JsonbProperty(JSON_MOVEMENT_TRACKING_IDENTIFIER)
		private String movementTrackingIdentifier;

    }
    
	@Getter @Setter
    public static class FunctionMovementGetManyResponseDto extends AbstractGetByPageResponseDto<FunctionMovementDto> {
		/**
		 * The page of results is serialized under the JSON key donnees.
		 */
		@JsonbProperty("donnees") private List<FunctionMovementDto> datas;
	}
    
	/**
	 * Each operation identifier names one operation in the OpenAPI document; the paths resolve
	 * relative to PATH.
	 */
	public static final String PATH = "mouvements-fonctions";
    
    public static final String CREATE_IDENTIFIER = "CREATION_MOUVEMENT_FONCTION";
    public static final String CREATE_PATH = "";
      
    public static final String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_MOUVEMENT_FONCTION";
    public static final String GET_MANY_PATH = "obtention/plusieurs";
    
    public static final String GET_ONE_IDENTIFIER = "OBTENTION_UN_MOUVEMENT_FONCTION";
    public static final String GET_ONE_PATH = "obtention/un";
    
    public static final String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_MOUVEMENT_FONCTION";
    public static final String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";
       
    public static final String UPDATE_IDENTIFIER = "MISE_A_JOUR_MOUVEMENT_FONCTION";
    public static final String UPDATE_PATH = "";
    
    public static final String DELETE_IDENTIFIER = "SUPPRESSION_MOUVEMENT_FONCTION";
    public static final String DELETE_PATH = "";
}
