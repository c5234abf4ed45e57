/*
 * Paging fields shared by the query request classes. All three are boxed Integers left null until
 * set, and nothing here checks them or keeps rowStart in step with the other two.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.io.Serializable;

/**
 * 分页查询参数: currentPage 从 1 开始, rowStart 为该页第一行的偏移
 */
public class BaseQueryReq implements Serializable {

    private static final long serialVersionUID = 13351089887774L;

    private Integer currentPage;
    private Integer pageSize;
    /**
     * Not derived in this class; AdvertStatisticsReportParam.initRowStart sets it to (currentPage
     * - 1) * pageSize, so page 2 of size 10 gives 10.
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
