/*
 * Generic serializable page holder with a long total count, one page's items and the page size.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 分页结果
 */
@Data
@NoArgsConstructor
public class PageResultDto<T> implements Serializable {

    /**
     * Only the list's element type decides whether serializing an instance succeeds.
     */
    private static final long serialVersionUID = 1L;

    /** 总记录数 */
    private long totalCount;

    /** 当前页数据 */
    private List<T> list;

    /** 每页显示记录数 */
    private int pageSize;

    /**
     * Stores the three arguments as given with no checks, so a null list or a negative count
     * passes through. The list reference itself is kept, not copied, so later changes to the
     * caller's list show up here. For example, a count of 45 with a page size of 20 spans three
     * pages.
     */
    public PageResultDto(long totalCount, List<T> list, int pageSize) {
        this.totalCount = totalCount;
        this.list = list;
        this.pageSize = pageSize;
    }
}
