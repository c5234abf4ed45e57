/*
 * Supplies column headers for per-app statistics tables: each constant pairs a type tag with a
 * field code and a header text. A static block indexes the constants by code and sorts them by
 * type into two main header lists and two extra lists. getAdvertAppStatisticsTitle returns one
 * main list, and callers may append the extras with addOtherTitle or addOtherExportTitleList.
 * Headers keep declaration order.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.TitleHeader;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum AdvertAppStatisticsTitleEnum {

    APP_ID(0, "appId", "应用ID"),

    APP_NAME(0,"name","应用名称"),
    TAG_NAME(0,"tagName","应用标签"),
    APP_SOURCE(0,"appSource","应用来源"),
    CHEAT_CONSUME(0,"cheatConsume","消费(可疑)"),
    APP_STATUS(1,"appStatus","当前状态"),
    COST_CHANGE(1,"costChange","成本变化"),
    CONSUME_TOTAL(0,"consumeTotal","消费"),

    LAUNCH_COUNT(0,"launchCount","发券"),
    EXPOSURE_COUNT(0,"exposureCount","曝光"),
    CLICK_COUNT(0,"clickCount","总点击"),
    EF_CLICK_COUNT(0,"efClickCount","计费点击"),
    CLICK_UV(0,"clickUV","计费点击UV"),
    COST(0,"cost","成本"),
    CLICK_RATE(0,"clickRate","计费点击率"),
    VISIT_PV_UV(1,"visitPvUv","落地页访问PV/UV"),
    VISIT_PV(2,"visitPv","落地页访问PV"),
    VISIT_UV(2,"visitUv","落地页访问UV"),
    LOSS(0,"loss","落地页到达率"),
    EFFECT_PV_UV(1,"effectPvUv","转化PV/UV"),
    EFFECT_PV(2,"effectPv","转化PV"),
    EFFECT_UV(2,"effectUv","转化UV"),
    CVR(0,"cvr","CVR"),
    AVERAGE_PRICE(3,"averagePrice", "计费点击均价"),
    ACTIVITY_TYPE(5, "activityType", "活动类型");


    /**
     * The static block reads this tag: 0 puts the header in both main lists, 1 only in
     * advertAppStatisticsTitleList, 2 only in the Expory list, and 3 and 5 in the two extra lists.
     * Any other value puts it in no list.
     */
    private Integer type;

    private String code;

    private String desc;

    AdvertAppStatisticsTitleEnum(Integer type, String code, String desc) {
        this.type = type;
        this.code = code;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    private static Map<String, AdvertAppStatisticsTitleEnum> enumMap = Maps.newHashMap();

    private static List<TitleHeader> advertAppStatisticsTitleList = new ArrayList<>(AdvertAppStatisticsTitleEnum.values().length * 2);

    private static List<TitleHeader> advertAppStatisticsExporyTitleList = new ArrayList<>(AdvertAppStatisticsTitleEnum.values().length * 2);

    private static List<TitleHeader> advertAppOtherTitleList = new ArrayList<>(AdvertDayStatisticsTitleEnum.values().length);

    private static List<TitleHeader> advertAppOtherExportTitleList = new ArrayList<>(AdvertDayStatisticsTitleEnum.values().length);

    static {
        // Enum constructors cannot read these static fields, so the map and lists are filled here,
        // after all constants exist. The block runs after the field initializers above it, so no
        // list is still null when it is filled.
        for (AdvertAppStatisticsTitleEnum enu : AdvertAppStatisticsTitleEnum.values()) {
            enumMap.put(enu.getCode(), enu);
            switch (enu.type){
                case 0:{
                    advertAppStatisticsTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                    advertAppStatisticsExporyTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
                case 1:{
                    advertAppStatisticsTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
                case 2:{
                    advertAppStatisticsExporyTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
                case 3:{
                    advertAppOtherTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
                case 5:{
                    advertAppOtherExportTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
            }
        }
    }


    /**
     * Returns null for an unknown code. If a code were duplicated, only the later constant would
     * remain in enumMap.
     */
    public static AdvertAppStatisticsTitleEnum getByCode(String code) {
        return enumMap.get(code);
    }

    /**
     * Only 1 picks advertAppStatisticsTitleList; any other value picks the Expory list, and null
     * throws NullPointerException when unboxed. The picked list goes through BeanUtils.copyList.
     * Example: 15 type 0 headers plus appStatus, costChange, visitPvUv and effectPvUv give 19
     * headers for 1. For 2, the same 15 plus visitPv, visitUv, effectPv and effectUv also give 19.
     */
    public static List<TitleHeader> getAdvertAppStatisticsTitle(Integer type){
        if(type == 1){
            return BeanUtils.copyList(advertAppStatisticsTitleList,TitleHeader.class);
        }else{
            return BeanUtils.copyList(advertAppStatisticsExporyTitleList,TitleHeader.class);
        }
    }

    /**
     * Appends the shared averagePrice header to the caller's list, which must be non-null and
     * mutable. Each call appends it again.
     */
    public static void addOtherTitle(List<TitleHeader> advertAppStatisticsTitle) {
        advertAppStatisticsTitle.addAll(advertAppOtherTitleList);
    }


    /**
     * Appends the type 5 activityType header in the same way; neither main list contains it.
     */
    public static void addOtherExportTitleList(List<TitleHeader> advertDayStatisticsTitle) {
        advertDayStatisticsTitle.addAll(advertAppOtherExportTitleList);
    }

}
