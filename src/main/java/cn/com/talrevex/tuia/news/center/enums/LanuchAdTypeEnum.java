/*
 * Names each launch ad source with an integer type and a description. get resolves a type back to
 * its constant through an index built once, when the class loads.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

public enum LanuchAdTypeEnum {

    /**
     * 自持广告
     */
    OWN_AD(0, "自持广告"),

    /**
     * 百度广告
     */
    BAIDU_MSSP_AD(1, "百度MSSP"),

    /**
     * 推啊展示广告
     */
    TUIA_AD(2, "推啊展示广告"),

    /**
     * 广点通广告
     */
    TENCENT_AD(3, "广点通广告"),
    /**
     * 云娃
     */
    YUNWA_AD(4,"深圳云娃")
    ;

    private Integer type;
    private String desc;

    LanuchAdTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Guava's uniqueIndex throws if two constants share a type, which would make the class fail to
     * load. get returns null for a type that no constant uses, such as 5.
     */
    private static final Map<Integer,LanuchAdTypeEnum> CACHE = Maps.uniqueIndex(Arrays.asList(values()),LanuchAdTypeEnum::getType);
    public static LanuchAdTypeEnum get(Integer type){
        return CACHE.get(type);
    }
}
