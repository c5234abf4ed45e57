/*
 * A serializable generic holder for one page of results: total counts the matching rows across all
 * pages, and list holds only this page's rows. Both fields are null until they are set through the
 * constructor or the setters.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a query: the total count of matching rows and the rows of this page.
 */
public class PageQueryResultDto<T> implements Serializable {

    private Long total;

    private List<T> list;

    public PageQueryResultDto() {
    }

    /**
     * The given list is stored as it is, without a copy, so later changes to the caller's list
     * show through here.
     */
    public PageQueryResultDto(Long total, List<T> list) {
        this.total = total;
        this.list = list;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
