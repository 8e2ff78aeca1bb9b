// Stand-in for the maker's extension library, which is not to be had.
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.function.Consumer;
import java.util.function.Function;

public abstract class AbstractIdentifiableFilter {

	protected AbstractIdentifiableFilter(FilterDto dto) {
		doInitialize(dto);
	}

	protected AbstractIdentifiableFilter() {}

	protected void doInitialize(FilterDto filter) {}

	protected void toDto(FilterDto filter) {}

	public FilterDto toDto() {
		FilterDto filter = new FilterDto();
		toDto(filter);
		return filter;
	}

	protected static void set(FilterDto filter, String name, Function<FilterDto.Field, Object> getter, Consumer<FilterDto.Field> setter) {
		FilterDto.Field field = filter.getFields().stream().filter(f -> name.equals(f.getName())).findFirst().orElseGet(() -> {
			FilterDto.Field added = new FilterDto.Field();
			added.setName(name);
			filter.getFields().add(added);
			return added;
		});
		setter.accept(field);
		if (getter.apply(field) == null)
			filter.getFields().remove(field);
	}

	protected static <T> T get(FilterDto filter, Function<FilterDto, T> getter) {
		return filter == null ? null : getter.apply(filter);
	}
}
