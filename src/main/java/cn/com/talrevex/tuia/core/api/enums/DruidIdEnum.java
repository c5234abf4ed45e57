/*
 * Names druid replica ids 76, 77 and 78 as Long values, each with a Chinese description.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * druid从库ID
 */
public enum DruidIdEnum {

    D_76(76L, "广告数据-应用数据"),
    D_77(77L, "广告数据-应用数据-广告位视图"),
    D_78(78L, "广告数据-应用数据-小时维度数据"),
    ;

    private Long id;
    private String desc;

    DruidIdEnum(Long id, String desc) {
        this.id = id;
        this.desc = desc;
    }

    public Long getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
