/*
 * Paging and sort parameters kept as nullable boxed fields, with Lombok generating the accessors;
 * forExport overwrites both paging fields so that one query returns every row.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import cn.com.talrevex.tuia.risk.center.api.common.OrderBy;
import cn.com.talrevex.tuia.risk.center.api.common.Pageable;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 分页查询参数
 */
@Data
public class ReqPageQuery implements Pageable, Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageSize;

    private Integer offset;

    private List<OrderBy> sort;

    /**
     * 导出：不分页，从第一行起取全部
     */
    public void forExport() {
        this.offset = 0;
        // No row count can exceed this limit, so a single page holds the whole result.
        this.pageSize = Integer.MAX_VALUE;
    }
}
