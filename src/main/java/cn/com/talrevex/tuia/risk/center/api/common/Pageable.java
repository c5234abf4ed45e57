package cn.com.talrevex.tuia.risk.center.api.common;

import java.util.List;

/**
 * Supplies the page size, row offset and sort terms for a paged database query.
 */
public interface Pageable {

    /**
     * 获取分页大小
     * @return pageSize
     */
    Integer getPageSize();

    /**
     * 获取数据库limit的偏移量
     * @return offset
     */
    Integer getOffset();

    /**
     * 排序条件
     * @return 排序条件列表
     */
    List<OrderBy> getSort();
}
