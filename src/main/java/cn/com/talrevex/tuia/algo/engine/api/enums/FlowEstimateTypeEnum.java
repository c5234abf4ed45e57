/*
 * Enumerates the kinds of flow-estimate filtering, each with a fixed integer code and a
 * description.
 */
package cn.com.talrevex.tuia.algo.engine.api.enums;

public enum FlowEstimateTypeEnum {
    FLOW_ESTIMATE_FILTER(1, "流量预过滤"),
    PV_LAUNCH_FLOW_ESTIMATE_FILTER(2, "每pv发券预估过滤"),
    PV_CLICK_FLOW_ESTIMATE_FILTER(3, "每pv点券预估过滤"),
    ;

    private Integer code;

    private String desc;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Only the constants above call this, so the codes stay fixed at 1 to 3.
     */
    FlowEstimateTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
