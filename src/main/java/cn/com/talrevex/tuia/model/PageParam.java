/*
 * Holds paging input and turns it into a row offset, replacing a null page index with 1 and a null
 * size with 100.
 */
package cn.com.talrevex.tuia.model;

import java.io.Serializable;
import java.util.Objects;

public class PageParam implements Serializable {

    private Integer pageIndex = 1;

    private Integer pageSize = 100;

    /**
     * Reads through the getters so nulls fall back to their defaults: page 3 of size 100 gives
     * (3-1)*100 = 200, and a null index gives 0.
     */
    public Integer getOffset() {
        int pageIndex = getPageIndex();
        int pageSize = getPageSize();
        return (pageIndex - 1) * pageSize;
    }

    public Integer getPageIndex() {
        return Objects.isNull(pageIndex) ? 1 : pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return Objects.isNull(pageSize) ? 100 : pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return "PageParam(pageIndex=" + this.getPageIndex() + ", pageSize=" + this.getPageSize() + ")";
    }
}
