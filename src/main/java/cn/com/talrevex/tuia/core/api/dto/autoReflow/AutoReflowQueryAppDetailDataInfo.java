/*
 * Plain mutable holder for one row of auto-reflow app detail data: the account and group ids, a
 * flow time, exposure, click, download and backend counts, total consume and the plan id, each
 * read and written only through its own getter and setter.
 */
package cn.com.talrevex.tuia.core.api.dto.autoReflow;

public class AutoReflowQueryAppDetailDataInfo {
    private String accountId;
    private Long extGroupId;
    /**
     * Kept as a string, so no date parsing or format check happens here.
     */
    private String flowTime;
    /**
     * Wrapper Long fields default to null, so an unset count reads as null, not 0, and callers
     * that sum these fields must handle null.
     */
    private Long exposurePv;
    private Long clickPv;
    private Long downPv;
    /**
     * Stored as given, with no unit conversion in this class.
     */
    private Long totalConsume;
    private Long backendPv;
    private Long autoReflowPlanId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public Long getExtGroupId() {
        return extGroupId;
    }

    public void setExtGroupId(Long extGroupId) {
        this.extGroupId = extGroupId;
    }

    public String getFlowTime() {
        return flowTime;
    }

    public void setFlowTime(String flowTime) {
        this.flowTime = flowTime;
    }

    public Long getExposurePv() {
        return exposurePv;
    }

    public void setExposurePv(Long exposurePv) {
        this.exposurePv = exposurePv;
    }

    public Long getClickPv() {
        return clickPv;
    }

    public void setClickPv(Long clickPv) {
        this.clickPv = clickPv;
    }

    public Long getDownPv() {
        return downPv;
    }

    public void setDownPv(Long downPv) {
        this.downPv = downPv;
    }

    public Long getTotalConsume() {
        return totalConsume;
    }

    public void setTotalConsume(Long totalConsume) {
        this.totalConsume = totalConsume;
    }

    public Long getBackendPv() {
        return backendPv;
    }

    public void setBackendPv(Long backendPv) {
        this.backendPv = backendPv;
    }

    public Long getAutoReflowPlanId() {
        return autoReflowPlanId;
    }

    public void setAutoReflowPlanId(Long autoReflowPlanId) {
        this.autoReflowPlanId = autoReflowPlanId;
    }
}
