/*
 * Five global config items with Integer codes 1 to 5, exposed through getCode and getDesc, with no
 * lookup from code back to constant.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

/**
 * 全局流量配置项
 */
public enum GlobalConfigItemEnum {
    ADVERT_WEIGHT(1, "广告权重"),
    JOIN_NUMS(2, "参与次数"),
    PLAT_FORM(3, "平台"),
    PUSH_DATE(4, "投放日期"),
    REGION_IDS(5, "地域");

    private Integer code;

    private String desc;

    GlobalConfigItemEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
