/*
 * Supplies column headers for hourly statistics tables, keyed by field code and tagged by type.
 * Loading the enum runs a static block that maps codes to constants and sorts the headers into two
 * main lists and two extra lists. getAdvertHourStatisticsTitle returns one main list, and the add
 * methods append the extras, in declaration order.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.TitleHeader;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum AdvertHourStatisticsTitleEnum {

    /**
     * Declared first with type 0, so timeBucket heads both main lists.
     */
    TIME_BUCKET(0, "timeBucket", "时间段"),

    CONSUME_TOTAL(0, "consumeTotal", "消费"),

    LAUNCH_COUNT(0, "launchCount", "发券"),
    EXPOSURE_COUNT(0, "exposureCount", "曝光"),
    CLICK_COUNT(0, "clickCount", "总点击"),
    EF_CLICK_COUNT(0, "efClickCount", "计费点击"),
    CLICK_UV(0, "clickUV", "计费点击UV"),
    CLICK_RATE(0, "clickRate", "计费点击率"),
    VISIT_PV_UV(1, "visitPvUv", "落地页访问PV/UV"),
    VISIT_PV(2, "visitPv", "落地页访问PV"),
    VISIT_UV(2, "visitUv", "落地页访问UV"),
    LOSS(0, "loss", "落地页到达率"),
    EFFECT_PV_UV(1, "effectPvUv", "转化PV/UV"),
    EFFECT_PV(2, "effectPv", "转化PV"),
    EFFECT_UV(2, "effectUv", "转化UV"),
    EFFECT_COST(0, "effectCost", "转化成本（PV）"),
    CVR(0, "cvr", "CVR"),
    AVERAGE_PRICE(3, "averagePrice", "计费点击均价"),
    ACTIVITY_TYPE(5, "activityType", "活动类型");


    /**
     * Routes each header in the static block: 0 to both main lists, 1 to the title list, 2 to the
     * Expory list, and 3 and 5 to the extra lists. Any other value goes nowhere.
     */
    private Integer type;

    private String code;

    private String desc;

    AdvertHourStatisticsTitleEnum(Integer type, String code, String desc) {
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

    private static Map<String, AdvertHourStatisticsTitleEnum> enumMap = Maps.newHashMap();

    private static List<TitleHeader> advertHourStatisticsTitleList = new ArrayList<>(AdvertHourStatisticsTitleEnum.values().length * 2);

    private static List<TitleHeader> advertHourStatisticsExporyTitleList = new ArrayList<>(AdvertHourStatisticsTitleEnum.values().length * 2);

    /**
     * The capacity is taken from AdvertDayStatisticsTitleEnum, so initialising this enum also
     * initialises that one. The size only sets the starting allocation.
     */
    private static List<TitleHeader> advertHourOtherTitleList = new ArrayList<>(AdvertDayStatisticsTitleEnum.values().length);

    private static List<TitleHeader> advertHourOtherExportTitleList = new ArrayList<>(AdvertDayStatisticsTitleEnum.values().length);

    static {
        for (AdvertHourStatisticsTitleEnum enu : AdvertHourStatisticsTitleEnum.values()) {
            enumMap.put(enu.getCode(), enu);
            switch (enu.type){
                case 0:{
                    advertHourStatisticsTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                    advertHourStatisticsExporyTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
                case 1:{
                    advertHourStatisticsTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
                case 2:{
                    advertHourStatisticsExporyTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
                case 3:{
                    advertHourOtherTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
                case 5:{
                    advertHourOtherExportTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
            }
        }
    }


    public static AdvertHourStatisticsTitleEnum getByCode(String code) {
        return enumMap.get(code);
    }

    /**
     * 1 gives the 11 type 0 headers plus visitPvUv and effectPvUv, 13 in all. Any other value
     * gives the 11 plus visitPv, visitUv, effectPv and effectUv, 15 in all. Null throws on
     * unboxing. The result comes from BeanUtils.copyList.
     */
    public static List<TitleHeader> getAdvertHourStatisticsTitle(Integer type){
        if(type == 1){
            return BeanUtils.copyList(advertHourStatisticsTitleList,TitleHeader.class);
        }else{
            return BeanUtils.copyList(advertHourStatisticsExporyTitleList,TitleHeader.class);
        }
    }

    /**
     * Appends the shared averagePrice header; repeated calls append it again.
     */
    public static void addOtherTitle(List<TitleHeader> advertHourStatisticsTitle) {
        advertHourStatisticsTitle.addAll(advertHourOtherTitleList);
    }

    /**
     * Appends activityType, which neither main list holds.
     */
    public static void addOtherExportTitleList(List<TitleHeader> advertDayStatisticsTitle) {
        advertDayStatisticsTitle.addAll(advertHourOtherExportTitleList);
    }

}
