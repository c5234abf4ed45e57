/*
 * Names the traffic experiment groups, giving each a numeric string code from "1" to "9" and a
 * description.
 */
package cn.com.talrevex.tuia.algo.engine.api.enums;

/**
 * 流量分组定义
 */
public enum FlowExpGroupEnum {


    MEITUAN_ALG_OFFER_PRICE("1","美团算法出价"),
    DIFF_MEDIA_OFFER_PRICE("2","分媒体出价"),
    CLICK_VALUE_PREDICT("3","点击价值预估"),
    BID_SUQ_ADJUST_PRICE("4","竞价次序调价策略分组标识"),
    HEAD_FLOW_EXP_PRICE("5","头部流量抢量"),
    MEITUAN_PROMOTE_WIN("6","美团获胜率提升策略"),
    MEDIA_ROI("7","分媒体控制roi"),
    LAUNCH_PV("8","每pv发券"),
    DIRECT_PLUS("9", "ADX直投拓量测试分流")
    ;

    /**
     * Codes are strings, not integers, so matching a group means comparing against text such as
     * "4", not the number 4.
     */
    private String code;

    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FlowExpGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
