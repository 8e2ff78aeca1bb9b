/*
 * Checks three things about FunctionMovementFilter. It round-trips both identifiers through a
 * FilterDto. Setting a field to null removes that field rather than leaving an empty entry. A null
 * FilterDto reads as having no criteria.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import org.junit.jupiter.api.Test;

class FunctionMovementFilterTest {

	@Test
	void readsBackWhatItWrites() {
		FunctionMovementFilter filter = new FunctionMovementFilter();
		filter.setFunctionIdentifier("F1");
		filter.setMovementTrackingIdentifier("S1");
		FunctionMovementFilter read = new FunctionMovementFilter(filter.toDto());
		assertEquals("F1", read.getFunctionIdentifier());
		assertEquals("S1", read.getMovementTrackingIdentifier());
	}

	@Test
	void nullIdentifiersLeaveNothing() {
		FilterDto filterDto = new FilterDto();
		// Setting F1 adds a field and setting null then removes it, so the field list ends empty.
		FunctionMovementFilter.setFunctionIdentifier(filterDto, "F1");
		FunctionMovementFilter.setFunctionIdentifier(filterDto, null);
		assertTrue(filterDto.getFields().isEmpty());
		FunctionMovementFilter filter = new FunctionMovementFilter(null);
		assertNull(filter.getFunctionIdentifier());
		assertNull(filter.getMovementTrackingIdentifier());
	}
}
