/*
 * Defines the header columns of the hourly statistics for an advert package, each with a display
 * type, a code and a label. A static block run at class initialization indexes the constants by
 * code and sorts them by type into summary, detail, other-statistics and other-export header
 * lists. getAdvertHourStatisticsTitle picks a base list, and the two add methods append the extra
 * columns to a list the caller holds.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.TitleHeader;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p/>  广告包小时统计维度
 *
 */
public enum AdvertPackageHourStatisticsTitleEnum {

    /**
     * code 名称定义
     */
    TIME_BUCKET(0,"timeBucket","小时"),

    /**
     * Unlike the daily package set there is no budget column, so the ten type 0 entries run from
     * timeBucket to cvr.
     */
    CONSUME_TOTAL(0,"consumeTotal","消费"),

    EFFECT_COST(0,"effectCost","转化成本（PV）"),

    LAUNCH_COUNT(0,"launchCount","发券pv"),

    EF_CLICK_COUNT(0,"efClickCount","计费点击pv"),

    CLICK_RATE(0,"clickRate","CTR"),

    VISIT_PV(0,"visitPv","落地页访问PV"),

    LOSS(0,"loss","落地页到达率"),

    EFFECT_PV(0,"effectPv","转化PV"),

    CVR(0,"cvr","CVR"),

    AVERAGE_PRICE(3,"averagePrice","计费点击均价"),

    ;

    //展示类型   0是汇总和明细 1是汇总 2是明细 3是其他统计 5是其他导出
    private Integer type;
    private String code;
    private String desc;

    //key 为 code 名称 提供一个查询的 map
    private static Map<String, AdvertPackageHourStatisticsTitleEnum> enumMap = Maps.newHashMap();

    //汇总 展示所使用的表头
    private static List<TitleHeader> advertHourStatisticsTitleList = new ArrayList<>((values().length)*2);
    //明细 展示所使用的表头
    private static List<TitleHeader> advertHourStatisticsExporyTitleList = new ArrayList<>((values().length)*2);
    //小时 其他统计 使用的表头
    private static List<TitleHeader> advertHourOtherTitleList = new ArrayList<>((AdvertDayStatisticsTitleEnum.values().length));
    /**
     * Both extra lists are only sized from the day enum's constant count. That capacity sets no
     * limit, and the lists grow as needed.
     */
    private static List<TitleHeader> advertHourOtherExportTitleList = new ArrayList<>((AdvertDayStatisticsTitleEnum.values().length));

    static{
        for (AdvertPackageHourStatisticsTitleEnum it : values()) {
            enumMap.put(it.getCode(),it);
            //根据不同的type 填充不同的统计维度
            switch (it.type){
                // Type 0 is added to both base lists, type 1 only to the summary list and type 2
                // only to the detail list; other types skip both.
                case 0:
                    //普通填充 汇总和明细中都会使用
                    advertHourStatisticsTitleList.add(new TitleHeader(it.getCode(),it.getDesc()));
                    advertHourStatisticsExporyTitleList.add(new TitleHeader(it.getCode(),it.getDesc()));
                    break;
                case 1:
                    //仅汇总 统计维度中使用
                    advertHourStatisticsTitleList.add(new TitleHeader(it.getCode(),it.getDesc()));
                    break;
                case 2:
                    //仅明细 统计维度中使用
                    advertHourStatisticsExporyTitleList.add(new TitleHeader(it.getCode(),it.getDesc()));
                    break;
                case 3:
                    //不同维度统计  统计维度中使用
                    advertHourOtherTitleList.add(new TitleHeader(it.getCode(),it.getDesc()));
                    break;
                // No shown constant uses type 5, so the export list filled here stays empty.
                case 5:
                    advertHourOtherExportTitleList.add(new TitleHeader(it.getCode(),it.getDesc()));
                    break;
            }
        }
    }

    AdvertPackageHourStatisticsTitleEnum(Integer type, String code, String desc) {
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

    /**
     * 根据 CODE 获取 column
     * @param code
     * @return
     */
    public static AdvertPackageHourStatisticsTitleEnum getByCode(String code){
        return enumMap.get(code);
    }

    /**
     *  根据 是 明细 还是汇总 给出 表头  type=1 汇总 其他 明细
     * @param type
     * @return
     */
    public static List<TitleHeader> getAdvertHourStatisticsTitle(Integer type){
        // The argument is unboxed, so null throws NullPointerException. Only 1 selects the summary
        // list; 0, 2 or any other value selects the detail list.
        if(type == 1) {
            return BeanUtils.copyList(advertHourStatisticsTitleList,TitleHeader.class);
        }else{
            return BeanUtils.copyList(advertHourStatisticsExporyTitleList,TitleHeader.class);
        }
    }

    /**
     *   小时统计页其他表头
     * @param advertHourStatisticsTitle
     */
    public static void addOtherTitle(List<TitleHeader> advertHourStatisticsTitle) {
        // Appends averagePrice, the only type 3 column, as the same object kept in the static
        // list.
        advertHourStatisticsTitle.addAll(advertHourOtherTitleList);
    }

    public static void addOtherExportTitleList(List<TitleHeader> advertDayStatisticsTitle) {
        // Adds nothing with the current constants, because the export list is empty.
        advertDayStatisticsTitle.addAll(advertHourOtherExportTitleList);
    }

}
