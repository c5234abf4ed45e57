/*
 * Mirrors the statistics DTO field for field. Swagger ApiModelProperty annotations describe each
 * field in the generated API docs. There is no behaviour beyond the Lombok-generated accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Because every field is boxed, a field the caller never sets stays null rather than zero. This
 * keeps "not given" distinct from a real zero score or id.
 */
@Data
public class SlotExternalRewardStrategyStatisticsReq implements Serializable {

    @ApiModelProperty(value="主键")
   private Long id;

    @ApiModelProperty(value="账号ID")
   private Long mediaId;

    @ApiModelProperty(value="媒体ID")
   private Long appId;

    @ApiModelProperty(value="广告位ID")
   private Long slotId;

    @ApiModelProperty(value="日期")
   private Date curDate;

    /**
     * The field is a plain Integer, so nothing here limits it to the two listed codes.
     */
    @ApiModelProperty(value="打分规则（1:大盘默认 2:ADX媒体）")
   private Integer type;

    /**
     * Scores are integers at one hundred times their value. A score of 3.25 is sent as 325, so the
     * cap of 500 stands for 5.00.
     */
    @ApiModelProperty(value="总分（百倍，最大值500）")
   private Integer totalScore;

    @ApiModelProperty(value="流量分（百倍，最大值500）")
   private Integer flowScore;

    @ApiModelProperty(value="价值性（百倍，最大值500）")
   private Integer valueScore;

    @ApiModelProperty(value="稳定性（百倍，最大值500）")
   private Integer stableScore;

    @ApiModelProperty(value="质量分（百倍，最大值500）")
   private Integer qualityScore;

    @ApiModelProperty(value="匹配度（百倍，最大值500）")
   private Integer matchingScore;

    @ApiModelProperty(value="影响力（百倍，最大值500）")
   private Integer effectScore;

    @ApiModelProperty(value="真实性（百倍，最大值500）")
   private Integer truthScore;

    @ApiModelProperty(value="变现能力（百倍，最大值500）")
   private Integer cashoutScore;

    @ApiModelProperty(value="创建时间")
   private Date gmtCreate;

    @ApiModelProperty(value="修改时间")
   private Date gmtModified;

}
