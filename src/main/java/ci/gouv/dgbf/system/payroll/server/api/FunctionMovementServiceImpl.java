/*
 * Keeps function movements in an in-memory map keyed by a random UUID identifier, and serves
 * create, filtered reads, lookup by identifier, update and delete over it. Create and update share
 * save, which copies the function and movement-tracking identifiers from the request onto the
 * record. getMany and getOne share find, which streams every stored record through both identifier
 * criteria. Lookups by identifier go through get, so an unknown identifier ends in a
 * NotFoundException, which JAX-RS answers with 404.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.Response;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

@ApplicationScoped
public class FunctionMovementServiceImpl implements FunctionMovementService {

	/**
	 * This application-scoped bean serves all requests, so the map is concurrent; its entries last
	 * only as long as the running application.
	 */
	private final Map<String, FunctionMovementDto> functionMovements = new ConcurrentHashMap<>();

	@Override
	public Response create(FunctionMovementCreateRequestDto requestDto) {
		FunctionMovementDto functionMovement = new FunctionMovementDto();
		// The identifier is set before save and put, so the map key and the stored record's
		// identifier are the same value.
		functionMovement.setIdentifier(UUID.randomUUID().toString());
		save(functionMovement, requestDto);
		functionMovements.put(functionMovement.getIdentifier(), functionMovement);
		CreateResponseDto responseDto = new CreateResponseDto();
		responseDto.setIdentifier(functionMovement.getIdentifier());
		return Response.status(Response.Status.CREATED).entity(responseDto).build();
	}

	@Override
	public Response getMany(GetManyRequestDto requestDto) {
		FunctionMovementGetManyResponseDto responseDto = new FunctionMovementGetManyResponseDto();
		responseDto.setDatas(find(requestDto.getFilter()).toList());
		return Response.ok(responseDto).build();
	}

	@Override
	public Response getOne(GetOneRequestDto requestDto) {
		// The map's iteration order is not defined, so with several matches the record returned is
		// arbitrary; no match gives 404.
		return Response.ok(find(requestDto.getFilter()).findFirst().orElseThrow(NotFoundException::new)).build();
	}

	@Override
	public Response getByIdentifier(GetByIdentifierRequestDto requestDto) {
		return Response.ok(get(requestDto.getIdentifier())).build();
	}

	@Override
	public Response update(FunctionMovementUpdateRequestDto requestDto) {
		// get throws before save runs, so an unknown identifier changes nothing and gives 404.
		// save changes the stored object in place, so no second put is needed.
		save(get(requestDto.getIdentifier()), requestDto);
		return identifiable(requestDto.getIdentifier());
	}

	@Override
	public Response delete(DeleteOneRequestDto requestDto) {
		// remove returns null when no entry had that key, so a second delete of the same
		// identifier gives 404.
		if (functionMovements.remove(requestDto.getIdentifier()) == null)
			throw new NotFoundException();
		return identifiable(requestDto.getIdentifier());
	}

	private FunctionMovementDto get(String identifier) {
		return Optional.ofNullable(functionMovements.get(identifier)).orElseThrow(NotFoundException::new);
	}

	private void save(FunctionMovementDto functionMovement, FunctionMovementSaveRequestDto requestDto) {
		functionMovement.setFunctionIdentifier(requestDto.getFunctionIdentifier());
		functionMovement.setMovementTrackingIdentifier(requestDto.getMovementTrackingIdentifier());
	}

	/**
	 * A null FilterDto is passed on as is; as the filter test shows, it reads both criteria as
	 * null, so every record passes.
	 */
	private Stream<FunctionMovementDto> find(FilterDto filterDto) {
		FunctionMovementFilter filter = new FunctionMovementFilter(filterDto);
		return functionMovements.values().stream()
				.filter(m -> matches(filter.getFunctionIdentifier(), m.getFunctionIdentifier()))
				.filter(m -> matches(filter.getMovementTrackingIdentifier(), m.getMovementTrackingIdentifier()));
	}

	/**
	 * A null criterion matches any value, null included; expected F1 matches only F1, and never a
	 * record whose value is null.
	 */
	private static boolean matches(String expected, String actual) {
		return expected == null || expected.equals(actual);
	}

	private static Response identifiable(String identifier) {
		IdentifiableResponseDto responseDto = new IdentifiableResponseDto();
		responseDto.setIdentifier(identifier);
		return Response.ok(responseDto).build();
	}
}
