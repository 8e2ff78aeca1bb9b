/*
 * Checks, with the mapper that Quarkus injects, that the create body carries the function and
 * movement-tracking identifiers, and that the update body carries those plus the record's own
 * identifier.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;

import java.util.List;

import org.junit.jupiter.api.Test;

@QuarkusTest
class FunctionMovementRequestMapperTest {

	@Inject
	FunctionMovementRequestMapper mapper;

	@Test
	void mapsCreateAndUpdate() {
		FunctionMovementDto dto = new FunctionMovementDto();
		dto.setIdentifier("M1");
		dto.setFunctionIdentifier("F1");
		dto.setMovementTrackingIdentifier("S1");
		FunctionMovementService.FunctionMovementCreateRequestDto create = mapper.mapCreate(dto);
		// Comparing lists checks both values in one assertion and reports the whole pair when it
		// fails.
		assertEquals(List.of("F1", "S1"), List.of(create.getFunctionIdentifier(), create.getMovementTrackingIdentifier()));
		FunctionMovementService.FunctionMovementUpdateRequestDto update = mapper.mapUpdate(dto);
		assertEquals(List.of("M1", "F1", "S1"), List.of(update.getIdentifier(), update.getFunctionIdentifier(), update.getMovementTrackingIdentifier()));
	}
}
