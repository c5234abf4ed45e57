/*
 * Holds one row of reflow statistics, keyed by account, ad plan and flow time, with five Long
 * counters and the id of the auto-reflow plan the row is tied to. AutoReflowQueryAppDataRsp
 * gathers these rows in its standardDataInfoList. No field is checked or computed here.
 */
package cn.com.talrevex.tuia.core.api.dto.autoReflow;

public class AutoReflowQueryAppDetailDataInfo {

    private Long accountId; // 账户ID
    private Long extGroupId; //广告计划ID
    /**
     * Kept as a String and never parsed here, so its format is whatever the producer writes.
     */
    private String flowTime; // 流水时间

    /**
     * The counters are boxed Long, so an unset count reads as null, not 0, and code that sums them
     * must handle null first.
     */
    private Long exposurePv;
    private Long clickPv;
    private Long downPv;
    private Long totalConsume;
    private  Long backendPv;

    private Long autoReflowPlanId;




    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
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
