/*
 * Each constant stores its group as a separate AdvertFilterTypeGroupEnum field as well as inside
 * the code text, and nothing here checks that the two agree, so a new constant must set both in
 * step: first segment 1 with ORIENT, 2 with SPECIAL, 3 with RECOMMEND, 8 with ADX.
 */
package cn.com.tuia.advert.enums;

/**
 * Why an advert was filtered out; codes are dotted four-part strings whose first part is the group.
 */
public enum AdvertFilterTypeEnum {
    ACTIVITY_TYPE("1.1.1.0", "投放的活动类型", AdvertFilterTypeGroupEnum.ORIENT),
    JOIN_NUM("1.1.2.0", "发券顺序", AdvertFilterTypeGroupEnum.ORIENT),
    PERIOD("1.1.3.0", "投放时段", AdvertFilterTypeGroupEnum.ORIENT),
    REGION("1.2.5.0", "投放地域", AdvertFilterTypeGroupEnum.ORIENT),
    SLOT_KEYWORD("1.3.11.0", "媒体广告位关键词过滤", AdvertFilterTypeGroupEnum.ORIENT),
    PLATFORM("1.4.1.0", "操作平台系统", AdvertFilterTypeGroupEnum.ORIENT),
    NETWORK_TYPE("1.4.2.0", "网络类型", AdvertFilterTypeGroupEnum.ORIENT),
    OPERATORS("1.4.3.0", "网络运营商", AdvertFilterTypeGroupEnum.ORIENT),
    BRAND_NAME("1.4.4.0", "设备品牌", AdvertFilterTypeGroupEnum.ORIENT),
    BRAND_LEVEL("1.4.5.0", "设备价值", AdvertFilterTypeGroupEnum.ORIENT),
    RESOURCE_TAG_ADVERT_CLICKED("1.4.7.0", "资源标签广告已点击", AdvertFilterTypeGroupEnum.ORIENT),
    REPEAT_LUNCH("1.5.0.0", "重复发券", AdvertFilterTypeGroupEnum.ORIENT),
    REPEAT_EXPOSURE("1.5.1.0", "重复曝光", AdvertFilterTypeGroupEnum.ORIENT),
    ACTIVITY_ADVERT("2.1.0.0", "活动定制广告", AdvertFilterTypeGroupEnum.SPECIAL),
    ACTIVITY_WHITE("2.2.0.0", "活动白名单", AdvertFilterTypeGroupEnum.SPECIAL),
    APP_WHITE("2.3.0.0", "媒体白名单", AdvertFilterTypeGroupEnum.SPECIAL),
    NEW_APP_TEST("2.4.0.0", "新媒体测试", AdvertFilterTypeGroupEnum.SPECIAL),
    DMP_TEST("2.5.0.0", "DMP测试", AdvertFilterTypeGroupEnum.SPECIAL),
    BLOCK_WHITELIST("2.6.0.0", "区块白名单", AdvertFilterTypeGroupEnum.SPECIAL),
    BID_FLOOR("2.7.0.0", "底价过滤", AdvertFilterTypeGroupEnum.SPECIAL),
    LOW_NEEDS_AD("2.8.0.0", "用户低意向广告过滤", AdvertFilterTypeGroupEnum.SPECIAL),
    OCPC_FILTER("2.9.0.0", "OCPC过滤", AdvertFilterTypeGroupEnum.SPECIAL),
    /**
     * RECOMMEND group, whose last entry UNKNOW takes 3.3.0.0.
     */
    BEFORE_RECOMMEND("3.1.0.0", "推荐之前", AdvertFilterTypeGroupEnum.RECOMMEND),
    RECOMMEND_FAILED("3.2.0.0", "竞价失败", AdvertFilterTypeGroupEnum.RECOMMEND),
    UNKNOW("3.3.0.0", "未知", AdvertFilterTypeGroupEnum.RECOMMEND),
    /**
     * ADX codes begin with 8, matching AdvertFilterTypeGroupEnum.ADX's number.
     */
    ADX_PLAN("8.1.0.0", "ADX计划", AdvertFilterTypeGroupEnum.ADX),
    ADX_ORIENT_DATA("8.2.0.0", "ADX定向数据", AdvertFilterTypeGroupEnum.ADX);

    private final String code;
    private final String desc;
    private final AdvertFilterTypeGroupEnum advertFilterTypeGroupEnum;

    AdvertFilterTypeEnum(String code, String desc, AdvertFilterTypeGroupEnum advertFilterTypeGroupEnum) {
        this.code = code;
        this.desc = desc;
        this.advertFilterTypeGroupEnum = advertFilterTypeGroupEnum;
    }

    /**
     * No lookup by code exists; to resolve one, compare getCode with equals, since codes are
     * String objects.
     */
    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public AdvertFilterTypeGroupEnum getAdvertFilterTypeGroupEnum() {
        return advertFilterTypeGroupEnum;
    }
}
