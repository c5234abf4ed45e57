/*
 * Defines read access to page size, offset and sort order.
 */
package cn.com.talrevex.tuia.adx.center.api.common;

import java.util.List;

public interface Pageable {

    Integer getPageSize();

    Integer getOffset();

    List<OrderBy> getSort();

}
