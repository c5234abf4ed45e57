/*
 * Describes the columns of the per-app advert statistics table, such as app id, name, source,
 * status, consumption and conversion figures, and groups their headers into lists once at class
 * load. A constant's type picks its destination: 0 puts it in both the display and export lists, 1
 * in display only, 2 in export only, and 3 and 5 in the extra lists. getAdvertAppStatisticsTitle
 * returns a base list chosen by type, addOtherTitle and addOtherExportTitleList append extras to a
 * caller's list, and getByCode finds a constant by its code.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.TitleHeader;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum AdvertAppStatisticsTitleEnum {
    APP_ID(0,"appId","应用ID"),
    APP_NAME(0,"name","应用名称"),
    TAG_NAME(0,"tagName","应用标签"),
    CONSUME_TOTAL(0,"consumeTotal", "消费"),
    APP_SOURCE(0,"appSource","应用来源"),
    APP_STATUS(0,"appStatus","应用状态"),
    CHEAT_CONSUME(0,"cheatConsume", "消费(可疑)"),
    COST(0,"cost", "转化成本"),
    COST_CHANGE(0,"costChange", "成本变化"),
    LAUNCH_COUNT(0,"launchCount", "发券pv"),
    EF_CLICK_COUNT(0,"efClickCount","计费点击pv"),
    CLICK_RATE(0,"clickRate", "CTR"),
    VISIT_PV(0,"visitPv", "落地页访问PV"),
    LOSS(0,"loss","落地页到达率"),
    EFFECT_PV(0,"effectPv","转化PV"),
    CVR(0,"cvr","CVR"),
    /**
     * Type 3 routes this header only to the extra display list, so it is absent from both base
     * lists until addOtherTitle adds it.
     */
    AVERAGE_PRICE(3, "averagePrice","计费点击均价"),
    PAYMENT_AMOUNT(0, "paymentAmount","付费金额"),
    ROI(0, "roi", "投放roi"),

    ;
    private Integer type;
    private String code;
    private String desc;

    /**
     * Each code maps to one constant; if two constants shared a code, only the later one would be
     * reachable through getByCode.
     */
    private static Map<String,AdvertAppStatisticsTitleEnum> enumMap = Maps.newHashMap();

    private static List<TitleHeader> advertAppStatisticsTitleList = new ArrayList<>(values().length*2);

    private static List<TitleHeader> advertAppStatisticsExporyTitleList = new ArrayList<>(values().length*2);

    private static List<TitleHeader> advertAppOtherTitleList = new ArrayList<>(AdvertDayStatisticsTitleEnum.values().length);

    private static List<TitleHeader> advertAppOtherExportTitleList = new ArrayList<>(AdvertDayStatisticsTitleEnum.values().length);


    static {
        // This static block sits after the list fields, so they already exist when it runs; the
        // loop keeps declaration order, which becomes column order.
        AdvertAppStatisticsTitleEnum[] values = values();
        for (AdvertAppStatisticsTitleEnum it : values ) {
            enumMap.put(it.getCode(), it);
            switch (it.type) {
                case 0:
                    advertAppStatisticsTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    advertAppStatisticsExporyTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                case 1 :
                    advertAppStatisticsTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                case 2:
                    advertAppStatisticsExporyTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                case 3:
                    advertAppOtherTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                case 5:
                    advertAppOtherExportTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                default:
                    //donothing
            }
        }
    }

    AdvertAppStatisticsTitleEnum(Integer type, String code, String desc){
        this.type =type;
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

    /**
     * 根据code获取标题
     * @param code code
     * @return 标题
     */
    public static AdvertAppStatisticsTitleEnum getByCode(String code){
        return enumMap.get(code);
    }

    /**
     * 获取广告列表标题
     * @param type type
     * @return 标题清单
     */
    public static List<TitleHeader> getAdvertAppStatisticsTitle(Integer type) {
        // A type of 1 selects the display list and every other value selects the export one, for
        // example 0 or 2; null fails with NullPointerException when unboxed.
        if(type == 1){
            return BeanUtils.copyList(advertAppStatisticsTitleList, TitleHeader.class);
        }else{
            return BeanUtils.copyList(advertAppStatisticsExporyTitleList, TitleHeader.class);
        }
    }

    /**
     * 增加其他内容
     * @param advertAppStatisticsTitle 标题清单
     */
    public static void addOtherTitle(List<TitleHeader> advertAppStatisticsTitle) {
        // The extras are added after whatever the caller's list already holds, so they end up as
        // the last columns.
        advertAppStatisticsTitle.addAll(advertAppOtherTitleList);
    }

    /**
     * 增加其他导出内容
     * @param advertDayStatisticsTitle 标题清单
     */
    public static void addOtherExportTitleList(List<TitleHeader> advertDayStatisticsTitle) {
        advertDayStatisticsTitle.addAll(advertAppOtherExportTitleList);
    }
}
