/*
 * Holds the paging fields every page query shares, through plain boxed getters and setters.
 */
package cn.com.talrevex.tuia.core.biz.entity;

/**
 * A page of a query: the page asked for, its size and the first row.
 */
public class BaseQueryEntity {

    /**
     * Boxed, so it stays null until set; no default page or size is supplied here.
     */
    private Integer currentPage;

    private Integer pageSize;

    /**
     * Stored as given and never computed from currentPage and pageSize in this class.
     */
    private Integer rowStart;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getRowStart() {
        return rowStart;
    }

    public void setRowStart(Integer rowStart) {
        this.rowStart = rowStart;
    }
}
