/*
 * Tag relation sub-types, each an integer code with a Chinese label, resolved from a stored code
 * by getEnum.
 */
package cn.com.talrevex.tuia.adx.center.api.bean.enums;

import java.util.Objects;

/**
 * Codes 1 to 7 differ from TagBusinessEnum, where the title takes two codes: here PRIZE is 2,
 * there it is 3. Codes 11 to 19 line up, and OCR_INDUSTRY_KEY_WORD at 20 exists only here.
 */
public enum TagRelationTypeEnum {
    TITLE(1, "标题"),
    PRIZE(2, "奖品"),
    ACTIVITY(3, "活动"),
    SCK(4, "素材"),
    OPERATION(5, "运营"),
    KEY_WORD(6, "关键词"),
    INDUSTRY(7, "行业"),
    RISK(11, "风险"),
    //流量
    FLOW(12, "流量"),
    //流量分级
    FLOW_LEVEL(13, "流量分级"),
    DOMAIN_FLOW_LEVEL(14, "域名流量分级标签"),
    SLOT(15, "广告位性质"),
    /** 媒体CRM */
    CRM(16, "媒体CRM"),
    EMO(17, "网赚"),
    /**
     * 交易方式
     */
    TRADE_TYPE(18, "交易方式"),

    /** 流量载体 */
    CARRIER_FLOW(19, "流量载体"),
    /**
     * ocr行业关键词屏蔽
     */
    OCR_INDUSTRY_KEY_WORD(20, "OCR行业关键词屏蔽")
    ;
    private Integer subType;
    private String desc;

    TagRelationTypeEnum(Integer subType, String desc) {
        this.subType = subType;
        this.desc = desc;
    }

    /**
     * Uses Objects.equals, so a null argument matches no constant and returns null, as does any
     * unlisted code.
     */
    public static TagRelationTypeEnum getEnum(Integer type) {
        TagRelationTypeEnum[] types =values();

        for (TagRelationTypeEnum tagRelationTypeEnum : types) {
            if(Objects.equals(tagRelationTypeEnum.getSubType(),type)){
                return tagRelationTypeEnum;
            }
        }
        return null;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
