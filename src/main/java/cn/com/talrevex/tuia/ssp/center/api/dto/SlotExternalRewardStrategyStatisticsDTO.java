/*
 * Holds one day's scores for one ad slot: account, media and slot ids, the scoring rule, a total
 * and eight component scores, and audit times. It is a plain data holder with no logic.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class SlotExternalRewardStrategyStatisticsDTO implements Serializable {

    /** 主键*/
   private Long id;

    /** 账号ID*/
   private Long mediaId;

    /** 媒体ID*/
   private Long appId;

    /** 广告位ID*/
   private Long slotId;

    /** 日期*/
   private Date curDate;

    /** 打分规则（1:大盘默认 2:ADX媒体）*/
   private Integer type;

    /** 总分（百倍，最大值500）*/
   private Integer totalScore;

    /** 流量分（百倍，最大值500）*/
   private Integer flowScore;

    /** 价值性（百倍，最大值500）*/
   private Integer valueScore;

    /** 稳定性（百倍，最大值500）*/
   private Integer stableScore;

    /** 质量分（百倍，最大值500）*/
   private Integer qualityScore;

    /** 匹配度（百倍，最大值500）*/
   private Integer matchingScore;

    /** 影响力（百倍，最大值500）*/
   private Integer effectScore;

    /** 真实性（百倍，最大值500）*/
   private Integer truthScore;

    /** 变现能力（百倍，最大值500）*/
   private Integer cashoutScore;

    /** 创建时间*/
   private Date gmtCreate;

    /** 修改时间*/
   private Date gmtModified;

}
