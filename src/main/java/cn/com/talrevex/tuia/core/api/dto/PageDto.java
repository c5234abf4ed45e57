/*
 * One page of results with a total row count and page size. Counts are primitive int, so a no-arg
 * page reports 0 and a null list. emptyPage gives a zero-count page whose list is immutable, so
 * adding to it throws UnsupportedOperationException.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页结果
 */
@Data
@NoArgsConstructor
public class PageDto<T> implements Serializable {

    private static final long serialVersionUID = 8215603419470931187L;

    /** 总记录数 */
    private int totalCount;

    /** 当前页数据 */
    private List<T> list;

    /** 每页显示记录数 */
    private int pageSize;

    public PageDto(int totalCount, List<T> list, int pageSize) {
        this.totalCount = totalCount;
        this.list = list;
        this.pageSize = pageSize;
    }

    /**
     * Returns a new PageDto on each call, but every one shares the same Collections.emptyList
     * instance.
     */
    public static <T> PageDto<T> emptyPage() {
        return new PageDto<>(0, Collections.emptyList(), 0);
    }
}
