/*
 * Mutable paging and time-window criteria held in four boxed fields, all null until set; protected
 * visibility lets subclasses read them directly.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.dto.req;

import java.io.Serializable;
import java.util.Date;

/**
 * 分页查询条件：起始行、每页条数、起止时间
 */
public class ReqPageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Integer rowStart;

    protected Integer pageSize;

    protected Date start;

    protected Date end;

    public Integer getRowStart() {
        return rowStart;
    }

    public void setRowStart(Integer rowStart) {
        this.rowStart = rowStart;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Date getStart() {
        return start;
    }

    /**
     * Stores the caller's Date reference itself, so later changes to that Date object show up
     * here; setEnd behaves the same way.
     */
    public void setStart(Date start) {
        this.start = start;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(Date end) {
        this.end = end;
    }
}
