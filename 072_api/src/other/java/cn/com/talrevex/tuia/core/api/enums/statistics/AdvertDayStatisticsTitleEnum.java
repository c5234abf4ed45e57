/*
 * Defines the column headers of the daily advert statistics table and sorts them into header lists
 * when the class loads. Each constant's type decides its list: 0 goes to both the on-screen and
 * export lists, 1 to on-screen only, 2 to export only, and 3 and 5 to separate extra lists.
 * Callers fetch a base list with getAdvertDayStatisticsTitle, then may append extras with
 * addOtherTitle or addOtherExportTitleList, and getByCode maps a column code back to its constant.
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
    VALID_STATUS_NAME(0,"validStatusName","当日广告状态"),
    BUDGET(0, "budget","预算"),
    CONSUME_TOTAL(0,"consumeTotal", "消费"),
    EFFECT_COST(0,"effectCost","转化成本"),
    LAUNCH_COUNT(0,"launchCount", "发券pv"),
    EF_CLICK_COUNT(0,"efClickCount","计费点击pv"),
    CLICK_RATE(0,"clickRate", "CTR"),
    VISIT_PV(0,"visitPv", "落地页访问pv"),
    LOSS(0,"loss","落地页到达率"),
    EFFECT_PV(0,"effectPv","转化PV"),
    CVR(0,"cvr","CVR"),
    /**
     * Type 3 keeps this column out of both base lists; it reaches callers only through
     * addOtherTitle.
     */
    AVERAGE_PRICE(3, "averagePrice","计费点击均价"),
    PAYMENT_AMOUNT(0, "paymentAmount","付费金额"),
    ROI(0, "roi", "投放roi"),
    ;
    private Integer type;
    private String code;
    private String desc;

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    AdvertDayStatisticsTitleEnum(Integer type, String code, String desc){
        this.type =type;
        this.code = code;
        this.desc = desc;
    }

    /**
     * Keyed by code; a repeated code would let the later constant replace the earlier one.
     */
    private static Map<String,AdvertDayStatisticsTitleEnum> enumMap = Maps.newHashMap();

    private static List<TitleHeader> advertDayStatisticsTitleList = new ArrayList<>(values().length*2);

    private static List<TitleHeader> advertDayStatisticsExporyTitleList = new ArrayList<>(values().length*2);

    private static List<TitleHeader> advertDayOtherTitleList = new ArrayList<>(values().length);

    private static List<TitleHeader> advertDayOtherExportTitleList = new ArrayList<>(values().length);

    static {
        // Runs after the static fields above are set, since static initializers run in source
        // order; placed above them, the adds would hit null lists.
        AdvertDayStatisticsTitleEnum[] values = values();
        for (AdvertDayStatisticsTitleEnum it : values ) {
            enumMap.put(it.getCode(), it);
            switch (it.type) {
                case 0:
                    advertDayStatisticsTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    advertDayStatisticsExporyTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                case 1 :
                    advertDayStatisticsTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                case 2:
                    advertDayStatisticsExporyTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                case 3:
                    advertDayOtherTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                case 5:
                    advertDayOtherExportTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                default:
                    //donothing
            }
        }




    }

    public static List<TitleHeader> getAdvertDayStatisticsTitle(Integer type) {
        // Any type other than 1, such as 0 or 2, gets the export list; a null type throws
        // NullPointerException when it is unboxed for the comparison.
        if(type == 1){
            return BeanUtils.copyList(advertDayStatisticsTitleList, TitleHeader.class);
        }else{
            return BeanUtils.copyList(advertDayStatisticsExporyTitleList, TitleHeader.class);
        }
    }


    public static AdvertDayStatisticsTitleEnum getByCode(String code){
        return enumMap.get(code);
    }



    /**
     * Appends the stored TitleHeader objects themselves to the caller's list, which must be
     * mutable.
     */
    public static void addOtherTitle(List<TitleHeader> advertDayStatisticsTitle) {
        advertDayStatisticsTitle.addAll(advertDayOtherTitleList);
    }

    public static void addOtherExportTitleList(List<TitleHeader> advertDayStatisticsTitle) {
        advertDayStatisticsTitle.addAll(advertDayOtherExportTitleList);
    }
}
