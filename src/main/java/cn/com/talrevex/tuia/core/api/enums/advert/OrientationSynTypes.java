/*
 * Six syncable targeting items with Integer types 1 to 6, read through getType and getDesc; no
 * lookup from type back to constant exists.
 */
package cn.com.talrevex.tuia.core.api.enums.advert;

/**
 * 定向配置可同步的定向项
 */
public enum OrientationSynTypes {
    OS(1, "操作系统"),
    NET(2, "网络"),
    OP(3, "运营商"),
    BD(4, "品牌"),
    PR(5, "地域"),
    FW(6, "屏蔽");

    private Integer type;

    private String desc;

    OrientationSynTypes(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
