/*
 * Holds the column headers of the hourly advert statistics table, starting with the hour bucket,
 * and sorts them into header lists once when the class loads. The numeric type on each constant
 * routes it: 0 into both the display and export lists, 1 into display only, 2 into export only,
 * and 3 and 5 into extra lists kept apart from the base ones. getAdvertHourStatisticsTitle hands
 * out a base list, the two add methods append the extras to a caller's list, and getByCode turns a
 * code back into its constant.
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
     * Declaration order is the column order, since the static block walks values() in that order.
     */
    TIME_BUCKET(0,"timeBucket","小时"),
    CONSUME_TOTAL(0,"consumeTotal", "消费"),
    EFFECT_COST(0,"effectCost","转化成本（PV）"),
    LAUNCH_COUNT(0,"launchCount", "发券pv"),
    EF_CLICK_COUNT(0,"efClickCount","计费点击pv"),
    CLICK_RATE(0,"clickRate", "CTR"),
    VISIT_PV(0,"visitPv", "落地页访问PV"),
    LOSS(0,"loss","落地页到达率"),
    EFFECT_PV(0,"effectPv","转化PV"),
    CVR(0,"cvr","CVR"),
    /**
     * With type 3 this column appears in neither base list, so a caller sees it only after calling
     * addOtherTitle.
     */
    AVERAGE_PRICE(3, "averagePrice","计费点击均价"),
    PAYMENT_AMOUNT(0, "paymentAmount", "付费金额"),
    ROI(0, "roi", "投放roi"),
    ;
    private Integer type;
    private String code;
    private String desc;

    /**
     * Filled in the static block below; getByCode returns null for any code not in this map.
     */
    private static Map<String, AdvertHourStatisticsTitleEnum> enumMap = Maps.newHashMap();

    private static List<TitleHeader> advertHourStatisticsTitleList = new ArrayList<>(values().length*2);

    private static List<TitleHeader> advertHourStatisticsExporyTitleList = new ArrayList<>(values().length*2);

    private static List<TitleHeader> advertHourOtherTitleList = new ArrayList<>(AdvertDayStatisticsTitleEnum.values().length);

    private static List<TitleHeader> advertHourOtherExportTitleList = new ArrayList<>(AdvertDayStatisticsTitleEnum.values().length);

    static {
        AdvertHourStatisticsTitleEnum[] values = values();
        for (AdvertHourStatisticsTitleEnum it : values ) {
            enumMap.put(it.getCode(), it);
            // Unboxes type, so every constant needs a non-null type here or class loading fails.
            switch (it.type) {
                case 0:
                    advertHourStatisticsTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    advertHourStatisticsExporyTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                case 1 :
                    advertHourStatisticsTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                case 2:
                    advertHourStatisticsExporyTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                case 3:
                    advertHourOtherTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                case 5:
                    advertHourOtherExportTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
                    break;
                default:
                    //donothing
            }
        }
    }

    AdvertHourStatisticsTitleEnum(Integer type, String code, String desc){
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
     * 根据code获取
     * @param code code
     * @return 实体
     */
    public static AdvertHourStatisticsTitleEnum getByCode(String code){
        return enumMap.get(code);
    }

    /**
     * 根据类型获取标题清单
     * @param type type
     * @return 标题清单
     */
    public static List<TitleHeader> getAdvertHourStatisticsTitle(Integer type) {
        // Only exactly 1 selects the display list; for example, 0 and 2 both yield the export
        // list. A null argument throws NullPointerException on unboxing.
        if(type == 1){
            return BeanUtils.copyList(advertHourStatisticsTitleList,TitleHeader.class);
        }else{
            return BeanUtils.copyList(advertHourStatisticsExporyTitleList,TitleHeader.class);
        }
    }

    /**
     * 添加其他标题
     * @param advertHourStatisticsTitle advertHourStatisticsTitle
     */
    public static void addOtherTitle(List<TitleHeader> advertHourStatisticsTitle) {
        advertHourStatisticsTitle.addAll(advertHourOtherTitleList);
    }

    /**
     * 添加其他导出标题
     * @param advertDayStatisticsTitle advertDayStatisticsTitle
     */
    public static void addOtherExportTitleList(List<TitleHeader> advertDayStatisticsTitle) {
        // Adds the stored header objects to the given list rather than copies of them.
        advertDayStatisticsTitle.addAll(advertHourOtherExportTitleList);
    }
}
