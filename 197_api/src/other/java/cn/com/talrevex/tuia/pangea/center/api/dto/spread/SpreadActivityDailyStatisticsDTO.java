/*
 * Holds one day's statistics for a spread and activity pairing: app and slot identity, grouping,
 * and request, join, ad exposure and click, consumption and landing-page counts, plus date, flow
 * type and spread status. Instances are plain Java-serializable data holders.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.spread;

import java.io.Serializable;

import lombok.Data;

@Data
public class SpreadActivityDailyStatisticsDTO implements Serializable {
    /**
     * All numeric fields are boxed, so unset counts read as null rather than zero. Code that sums
     * or compares them must handle null.
     */
    private Long id;
    /** 投放id */
    private Long spreadId;
    /** 活动id */
    private Long activityId;
    /** 应用id **/
    private Long appId;
    /** 应用名称 **/
    private String appName;
    /** 应用广告位ID **/
    private Long slotId;
    /** 应用广告位名称 **/
    private String slotName;
    /** 分组标签 */
    private Integer groupTag;
    /** 分组类型 **/
    private Integer groupType;
    /** 活动类型 **/
    private Long activitySource;
    /** 活动分组所占比例*/
    private Integer activityPrecent;
    /** 活动请求PV **/
    private Long actRequestPv;
    /** 活动请求UV **/
    private Long actRequestUv;
    /** 活动参与UV **/
    private Long actJoinUv;
    /** 活动参与PV **/
    private Long actJoinPv;
    /** 广告请求次数 **/
    private Long advertRequestPv;
    /** 广告请求人数 **/
    private Long advertRequestCount;
    /** 广告曝光UV **/
    private Long advertShowCount;
    /** 广告点击UV **/
    private Long advertClickCount;
    /** 应用消耗 **/
    private Long adInterConsume;
    /** 第三方消耗 **/
    private Long adAddConsume;
    /** 推啊消耗 **/
    private Long adConsume;
    /** 优惠券点击量 **/
    private Long formFeeClick;
    /** 表单填写落地页PV **/
    private Long formLandPv;
    /** 兑吧落地页PV**/
    private Long formLandInnerPv;
    /** 优惠券领取PV **/
    private Long landChangePv;
    /** 当前日期**/
    private String curDate;
    /** 流量方式 */
    private Integer flowType;
    /** 投放状态 */
    private Integer spreadStatus;


}
