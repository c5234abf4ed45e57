/*
 * Distribution results of flow applications as Integer status codes: 0 when distribution failed
 * and 1 when it succeeded, with display text from getDesc.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.interflow;

/**
 * 流量申请分发结果
 */
public enum FlowApplyRecodeStatus {

    DISTRIBUTE_FAIL(0, "分发失败"),
    DISTRIBUTED(1, "分发成功");

    private Integer status;
    private String desc;

    FlowApplyRecodeStatus(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
