/*
 * Holds filters and paging for cash-back statistics: account ids, a main type, a date range, an
 * ordering string, and a row window given by rowStart and pageSize. Start and end can be set as
 * Date objects or as day strings, which DateUtils turns into the start or end of that day. Every
 * field starts null, and the setter called last decides the stored date.
 */
package cn.com.talrevex.tuia.core.biz.qo.account;

import cn.com.talrevex.wolf.utils.DateUtils;
import java.util.Date;
import java.util.List;

public class CashBackStatisticsQuery {

    private List<Long> accountIds;

    private Integer effectiveMainType;

    private Date endDate;

    private String orderByClause;

    private Integer pageSize;

    private Integer rowStart;

    private Date startDate;

    public List<Long> getAccountIds() {
        return accountIds;
    }

    public void setAccountIds(List<Long> accountIds) {
        this.accountIds = accountIds;
    }

    public Integer getEffectiveMainType() {
        return effectiveMainType;
    }

    public void setEffectiveMainType(Integer effectiveMainType) {
        this.effectiveMainType = effectiveMainType;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * A literal null argument is ambiguous between the Date and String setters for the end date,
     * so it has to be cast.
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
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

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /** A day given as "yyyy-MM-dd": from the start of that day. */
    public void setStartDate(String startDate) {
        // Replaces any Date stored earlier with the start of the parsed day, because both
        // overloads share this field.
        this.startDate = DateUtils.getDayStartTime(startDate);
    }

    /** A day given as "yyyy-MM-dd": to the end of that day. */
    public void setEndDate(String endDate) {
        // Replaces any earlier end with the end of the parsed day. Used together with the start
        // overload on the same day, this covers that whole day.
        this.endDate = DateUtils.getDayEndTime(endDate);
    }
}
