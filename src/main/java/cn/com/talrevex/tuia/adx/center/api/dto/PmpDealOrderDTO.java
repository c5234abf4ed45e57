/*
 * Carries one PMP deal order: its scalar settings, its delivery periods and its week/hour slots.
 * Two helpers flatten those lists into display form. Lombok @Data supplies accessors, equals,
 * hashCode and toString. Both helpers read the list fields directly and build new lists, so a null
 * list gives an empty mutable list rather than null.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * pmp投放单元订单DTO
 */
@Data
public class PmpDealOrderDTO implements Serializable {

    /**
     * Fixed serial version; changing it stops instances serialized with value 1 from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private Long id;

    /**
     * adx类型 1腾讯 2优酷
     */
    private Integer adxType;

    /**
     * dsp方交易代码
     */
    private String dealId;

    /**
     * dsp方交易名称
     */
    private String dealName;

    /**
     * 计费方式 1 cpm 2 cpc 3 cpa 4 cpt
     */
    private Integer chargeType;

    /**
     * 费用
     */
    private Long price;

    /**
     * 预算
     */
    private Long budget;

    /**
     * 源码退量门槛类型，1高;2中;3低;
     */
    private Integer returnLimitType;

    /**
     * 源码返量比例(百分比)
     */
    private Integer returnRate;

    /**
     * 订单期数，yyyyMMdd-yyyyMMdd，range
     */
    private String termType;

    /**
     * 投放日期类型 1：全选，2：自定义
     */
    private Integer periodType;

    /**
     * 投放小时时间 1：全选;2：工作时间9-18;3：自定义
     */
    private Integer hourType;

    /**
     * 广告主类型，1：TRUSTED;2:UNTRUSTED
     */
    private Integer advertiserType;

    /**
     * 交易位置ID
     */
    private String posId;

    /**
     * 订单状态：1已创建,2已生效,3已失效,10等待广告主审核,11广告主审核通过,12广告主审核失败,13保留
     */
    private Integer status;

    /**
     * 投放周期
     */
    private List<DealOrderPeriodDTO> dealOrderPeriodDTOList;

    /**
     * 投放时间
     */
    private List<DealOrderWeekHourDTO> dealOrderWeekHourDTOList;

    private Date gmtCreate;

    private Date gmtModified;

    /**
     * 媒体收益分成比例
     */
    private Long income;

    /**
     * 合约类型
     */
    private Integer contractType;

    //展示周期列表
    public List<String> periodListToString() {
        // A null list returns a fresh empty ArrayList, so callers can iterate without a null
        // check; an empty non-null list also ends up empty through the stream path.
        if(dealOrderPeriodDTOList == null) {
            return Lists.newArrayList();
        }
        // Each period becomes "begin~end" from the dates' own toString, so the text format follows
        // the date type; output order matches the source list.
        return dealOrderPeriodDTOList.stream().map(e -> {
            return e.getBgnDate().toString() + "~" + e.getEndDate().toString();
        }).collect(Collectors.toList());
    }

    //展示小时列表
    public List<Map<String, String>> hourListToString() {
        if(dealOrderWeekHourDTOList == null) {
            return Lists.newArrayList();
        }
        return dealOrderWeekHourDTOList.stream().map(e -> {
            // A new HashMap is built per slot with keys "weekDay" and "hour"; weekDay is turned
            // into text via toString, and the hour string is copied unchanged.
            Map<String, String> map = Maps.newHashMap();
            map.put("weekDay", e.getWeekDay().toString());
            map.put("hour", e.getPeriodHour());
            return map;
        }).collect(Collectors.toList());
    }
}
