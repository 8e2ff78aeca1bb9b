/*
 * Turns a function movement into the bodies of its create and update requests.
 */
package ci.gouv.dgbf.system.payroll.server.api;

public interface FunctionMovementRequestMapper {

	FunctionMovementService.FunctionMovementCreateRequestDto mapCreate(FunctionMovementDto dto);

	FunctionMovementService.FunctionMovementUpdateRequestDto mapUpdate(FunctionMovementDto dto);
}
