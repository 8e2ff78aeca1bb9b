/*
 * Turns a FunctionMovementDto received by the API into the create or update request that
 * FunctionMovementService takes, copying values field by field.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class FunctionMovementRequestMapperImpl implements FunctionMovementRequestMapper {

	@Override
	public FunctionMovementService.FunctionMovementCreateRequestDto mapCreate(FunctionMovementDto dto) {
		// A null DTO maps to null rather than to an empty request.
		if ( dto == null ) {
			return null;
		}

		FunctionMovementService.FunctionMovementCreateRequestDto functionMovementCreateRequestDto = new FunctionMovementService.FunctionMovementCreateRequestDto();

		// Only the two references are copied: a create request carries no identifier, and the
		// DTO's display strings and audit fields are left behind.
		functionMovementCreateRequestDto.setFunctionIdentifier(dto.getFunctionIdentifier());
		functionMovementCreateRequestDto.setMovementTrackingIdentifier(dto.getMovementTrackingIdentifier());

		return functionMovementCreateRequestDto;
	}

	@Override
	public FunctionMovementService.FunctionMovementUpdateRequestDto mapUpdate(FunctionMovementDto dto) {
		if ( dto == null ) {
			return null;
		}

		FunctionMovementService.FunctionMovementUpdateRequestDto functionMovementUpdateRequestDto = new FunctionMovementService.FunctionMovementUpdateRequestDto();

		// Unlike the create request, the update request also carries the identifier of the
		// movement to change.
		functionMovementUpdateRequestDto.setIdentifier(dto.getIdentifier());
		functionMovementUpdateRequestDto.setFunctionIdentifier(dto.getFunctionIdentifier());
		functionMovementUpdateRequestDto.setMovementTrackingIdentifier(dto.getMovementTrackingIdentifier());

		return functionMovementUpdateRequestDto;
	}
}
