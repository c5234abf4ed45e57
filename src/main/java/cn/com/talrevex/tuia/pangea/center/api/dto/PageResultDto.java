/*
 * Generic Lombok bean for one page of results: the total count, the rows on this page, the page
 * number and the page size.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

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

    private static final long serialVersionUID = 1L;

    /** 总记录数 */
    private long totalCount;

    /** 当前页数据 */
    private List<T> list;

    /** 当前页码 */
    private Integer currentPage;

    /** 每页记录数 */
    private int pageSize;

    /**
     * The three-argument form passes a null currentPage, so a page built this way reports no page
     * number but keeps pageSize.
     */
    public PageResultDto(long totalCount, List<T> list, int pageSize) {
        this(totalCount, list, null, pageSize);
    }

    /**
     * Stores the list reference as given. The Lombok no-args constructor instead leaves totalCount
     * and pageSize at 0 and list and currentPage null, because only currentPage is a boxed
     * Integer.
     */
    public PageResultDto(long totalCount, List<T> list, Integer currentPage, int pageSize) {
        this.totalCount = totalCount;
        this.list = list;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
