/*
 * Supplies column headers for daily statistics tables from constants that carry a type tag, a
 * field code and a header text. The static block maps the constants by code and splits them by
 * type into advertDayStatisticsTitleList, advertDayStatisticsExporyTitleList and two extra lists.
 * getAdvertDayStatisticsTitle returns one main list, and the add methods append the extras.
 * Headers keep declaration order.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.TitleHeader;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum AdvertDayStatisticsTitleEnum {

    CUR_DATE(0,"curDate","日期"),
    VALID_STATUS_NAME(0, "validStatusName" , "当日广告状态"),

    /**
     * Type 1 makes this one combined column in the title list. The Expory list instead carries
     * consumeTotal and budget as two columns, through the type 2 constants below.
     */
    BUDGET_CONSUME_TOTAL(1,"budgetConsumeTotal","消费/预算"),
    CONSUME_TOTAL(2,"consumeTotal","消费"),
    BUDGET(2,"budget","预算"),

    LAUNCH_COUNT(0,"launchCount","发券"),
    EXPOSURE_COUNT(0,"exposureCount","曝光"),
    CLICK_COUNT(0,"clickCount","总点击"),
    EF_CLICK_COUNT(0,"efClickCount","计费点击"),
    CLICK_UV(0,"clickUV","计费点击UV"),
    CLICK_RATE(0,"clickRate","计费点击率"),
    VISIT_PV_UV(1,"visitPvUv","落地页访问PV/UV"),
    VISIT_PV(2,"visitPv","落地页访问PV"),
    VISIT_UV(2,"visitUv","落地页访问UV"),
    LOSS(0,"loss","落地页到达率"),
    EFFECT_PV_UV(1,"effectPvUv","转化PV/UV"),
    EFFECT_PV(2,"effectPv","转化PV"),
    EFFECT_UV(2,"effectUv","转化UV"),
    EFFECT_COST(0,"effectCost","转化成本（PV）"),
    CVR(0,"cvr","CVR"),
    /**
     * Type 3 headers, correctionTotal then averagePrice, reach a caller only through
     * addOtherTitle, in this order.
     */
    CORRECTION_TOTAL(3,"correctionTotal", "实际消费"),
    AVERAGE_PRICE(3,"averagePrice", "计费点击均价"),
    ACTIVITY_TYPE(5, "activityType", "活动类型");


    /**
     * Picks the lists in the static block: 0 both main lists, 1 the title list only, 2 the Expory
     * list only, and 3 and 5 the extra lists. Other values go to no list.
     */
    private Integer type;

    private String code;

    private String desc;

    AdvertDayStatisticsTitleEnum(Integer type, String code, String desc) {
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

    private static Map<String, AdvertDayStatisticsTitleEnum> enumMap = Maps.newHashMap();

    private static List<TitleHeader> advertDayStatisticsTitleList = new ArrayList<>(AdvertDayStatisticsTitleEnum.values().length * 2);

    private static List<TitleHeader> advertDayStatisticsExporyTitleList = new ArrayList<>(AdvertDayStatisticsTitleEnum.values().length * 2);

    private static List<TitleHeader> advertDayOtherTitleList = new ArrayList<>(AdvertDayStatisticsTitleEnum.values().length);

    private static List<TitleHeader> advertDayOtherExportTitleList = new ArrayList<>(AdvertDayStatisticsTitleEnum.values().length);


    static {
        for (AdvertDayStatisticsTitleEnum enu : AdvertDayStatisticsTitleEnum.values()) {
            enumMap.put(enu.getCode(), enu);
            switch (enu.type){
                case 0:{
                    advertDayStatisticsTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                    advertDayStatisticsExporyTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
                case 1:{
                    advertDayStatisticsTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
                case 2:{
                    advertDayStatisticsExporyTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
                case 3:{
                    advertDayOtherTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
                case 5:{
                    advertDayOtherExportTitleList.add(new TitleHeader(enu.getCode(),enu.getDesc()));
                }break;
            }
        }
    }

    /**
     * Any value other than 1 selects the Expory list, and null throws when unboxed. Count: 11 type
     * 0 plus 3 type 1 headers give 14 for 1; 11 plus 6 type 2 headers give 17 otherwise. The list
     * passes through BeanUtils.copyList before it is returned.
     */
    public static List<TitleHeader> getAdvertDayStatisticsTitle(Integer type){
        if(type == 1){
            return BeanUtils.copyList(advertDayStatisticsTitleList,TitleHeader.class);
        }else{
            return BeanUtils.copyList(advertDayStatisticsExporyTitleList,TitleHeader.class);
        }
    }

    /**
     * Returns null for a code no constant has.
     */
    public static AdvertDayStatisticsTitleEnum getByCode(String code) {
        return enumMap.get(code);
    }

    /**
     * Appends the shared type 3 headers on every call, so calling twice duplicates both columns.
     */
    public static void addOtherTitle(List<TitleHeader> advertDayStatisticsTitle) {
        advertDayStatisticsTitle.addAll(advertDayOtherTitleList);
    }

    /**
     * Appends the activityType header from the type 5 list.
     */
    public static void addOtherExportTitleList(List<TitleHeader> advertDayStatisticsTitle) {
        advertDayStatisticsTitle.addAll(advertDayOtherExportTitleList);
    }

}
