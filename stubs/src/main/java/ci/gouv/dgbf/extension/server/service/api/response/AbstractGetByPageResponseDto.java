// Stand-in for the maker's extension library, which is not to be had.
package ci.gouv.dgbf.extension.server.service.api.response;

public abstract class AbstractGetByPageResponseDto<T> {}
