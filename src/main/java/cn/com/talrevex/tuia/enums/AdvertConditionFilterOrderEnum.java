/*
 * Lists a fixed set of advert condition filters, each holding a numeric order and a Chinese label,
 * and exposes both through getters.
 */
package cn.com.talrevex.tuia.enums;

/**
 * Order numbers run from 5 to 23 with gaps and differ from ordinal(). JOIN_NUM_ORDER has order 5
 * but ordinal 0.
 */
public enum AdvertConditionFilterOrderEnum {

    JOIN_NUM_ORDER(5, "参与次数"),
    REPEAT_EXPOSURE_ORDER(6, "已领取广告"),
    SLOT_BLACKLIST_ORDER(7,"广告位屏蔽白名单"),
    BANNED_TAG_ORDER(8, "屏蔽标签"),
    PLATFORM_ORDER(9, "平台"),
    REGION_ORDER(10, "地域"),
    OPERATORS_ORDER(11,"运营商"),
    BRAND_LEVEL_ORDER(12, "手机价格等级"),
    NETWORK_TYPE_ORDER(13,"网络类型"),
    BRAND_NAME_ORDER(14,"手机品牌名称"),
    USER_INTEREST_ORDER(15,"人群兴趣点"),
    ADX_ORIENT_DATA_ORDER(16,"adx数据定向"),
    ACTIVITY_TYPE_ORDER(17, "活动类型"),
    PERIOD_ORDER(18,"投放时段过滤"),
    BUDGET_PER_DAY_ORDER(19,"配置日预算"),
    LIMIT_APP_ORDER(20, "限流媒体"),
    /**
     * Orders jump from 20 to 23 here, so no constant uses 21 or 22.
     */
    CHOOSE_ADVERT_ORDER(23, "广告位定制可投广告");

    /**
     * Set only by the constructor, and no two constants share an order value.
     */
    private int order;
    private String desc;
    AdvertConditionFilterOrderEnum(int order,String desc){
        this.order = order;
        this.desc = desc;
    }

    /**
     * Returns the explicit order, such as 9 for PLATFORM_ORDER, whose ordinal is 4.
     */
    public int getOrder() {
        return order;
    }
    public String getDesc() {
        return desc;
    }
}
