/*
 * Four tag kinds coded 1 to 4 (advert, banned, promote URL and material); no reverse lookup is
 * defined here.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

/**
 * 风控查询返回的标签类型
 */
public enum TagsTypeEnum {
    AD(1, "广告标签"),
    BANNED_TAG(2, "广告屏蔽标签"),
    PROMOTE_URL(3, "推广链接标签"),
    MATERIAL(4, "素材标签");

    private Integer code;

    private String desc;

    TagsTypeEnum(Integer code, String desc) {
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
