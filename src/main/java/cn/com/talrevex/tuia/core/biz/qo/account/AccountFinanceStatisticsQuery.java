/*
 * Carries filters and paging for account finance statistics: account ids, a main type, account and
 * record types, a date range, ordering, and a row window given by rowStart and pageSize. Start and
 * end can be set as Date objects, or as day strings that the String overloads widen through
 * DateUtils to the start or end of that day. Each field starts null, and whichever setter overload
 * runs last decides the stored date.
 */
package cn.com.talrevex.tuia.core.biz.qo.account;

import cn.com.talrevex.wolf.utils.DateUtils;
import java.util.Date;
import java.util.List;

public class AccountFinanceStatisticsQuery {

    private List<Long> accountIds;

    private Integer effectiveMainType;

    private Date endDate;

    private Date startDate;

    private Integer accountType;

    private Date curDate;

    private String orderByClause;

    private Integer pageSize;

    /**
     * This single recordType is kept apart from recordTypeList, so setting one leaves the other
     * unchanged.
     */
    private Integer recordType;

    private List<Integer> recordTypeList;

    private Integer rowStart;

    private Date todayTime;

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
     * Stores the Date exactly as given; to get an end-of-day bound from a day string, use the
     * String overload.
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * A literal null argument matches both setStartDate overloads and will not compile. Cast it to
     * Date or String to choose one.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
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

    public Integer getRecordType() {
        return recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public List<Integer> getRecordTypeList() {
        return recordTypeList;
    }

    public void setRecordTypeList(List<Integer> recordTypeList) {
        this.recordTypeList = recordTypeList;
    }

    public Integer getRowStart() {
        return rowStart;
    }

    public void setRowStart(Integer rowStart) {
        this.rowStart = rowStart;
    }

    public Date getTodayTime() {
        return todayTime;
    }

    public void setTodayTime(Date todayTime) {
        this.todayTime = todayTime;
    }

    /** A day given as "yyyy-MM-dd": from the start of that day. */
    public void setStartDate(String startDate) {
        // Writes the same field as the Date overload, so a Date set earlier is replaced by the
        // parsed start of the day.
        this.startDate = DateUtils.getDayStartTime(startDate);
    }

    /** A day given as "yyyy-MM-dd": to the end of that day. */
    public void setEndDate(String endDate) {
        // Passing the same day string to both String setters gives a range over that whole day,
        // from the start time to the end time that DateUtils computes.
        this.endDate = DateUtils.getDayEndTime(endDate);
    }
}
