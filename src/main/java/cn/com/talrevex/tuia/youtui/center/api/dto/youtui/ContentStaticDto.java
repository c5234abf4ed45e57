/*
 * Holds sharing statistics for one piece of content, keyed by id, contentId and contentType, plus
 * an amount and several share counters, with Swagger annotations describing each property. The
 * counters and amount start at 0L, so a freshly built instance reports zeros rather than nulls.
 * The identifying fields and shareTime start null. Getters and setters pass values straight
 * through, with no aggregation or checks.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 分享素材投放维度
 */
@ApiModel("内容维度")
public class ContentStaticDto implements Serializable {

    private static final long SerialVersionUID = 1L;

    @ApiModelProperty(value = "id", dataType = "Long")
    private Long id;

    /**
     * Identifier of the shared content, separate from this row's own id.
     */
    @ApiModelProperty(value = "分享id", dataType = "Long")
    private Long contentId;

    @ApiModelProperty(value = "内容类型", dataType = "Integer")
    private Integer contentType;

    /**
     * Deprecated and, unlike the counters below, given no default, so it stays null unless set;
     * sharePv carries the same label without the deprecation.
     */
    @ApiModelProperty(value = "分享pv，弃用", dataType = "Long")
    @Deprecated
    private Long shareTime;

    /**
     * Defaults to 0L, but a setter call with null replaces that default, so callers summing these
     * values still need null checks.
     */
    @ApiModelProperty(value = "金币", dataType = "Long")
    private Long amount = 0L;

    /**
     * Each pv field has a matching uv field for the same stage: the share itself, a visit after
     * sharing, and joining after sharing.
     */
    @ApiModelProperty(value = "分享pv", dataType = "Long")
    private Long sharePv = 0L;


    @ApiModelProperty(value = "分享uv", dataType = "Long")
    private Long shareUv = 0L;


    /**
     * Per its label this counts only visits that follow a share; the class itself computes nothing
     * from sharePv or the other counters.
     */
    @ApiModelProperty(value = "分享后访问pv", dataType = "Long")
    private Long shareVisitPv = 0L;


    @ApiModelProperty(value = "分享后访问uv", dataType = "Long")
    private Long shareVisitUv = 0L;


    @ApiModelProperty(value = "分享后参与pv", dataType = "Long")
    private Long shareJoinPv = 0L;


    @ApiModelProperty(value = "分享后参与uv", dataType = "Long")
    private Long shareJoinUv = 0L;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }


    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Long getShareTime() {
        return shareTime;
    }

    public void setShareTime(Long shareTime) {
        this.shareTime = shareTime;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getSharePv() {
        return sharePv;
    }

    public void setSharePv(Long sharePv) {
        this.sharePv = sharePv;
    }

    public Long getShareUv() {
        return shareUv;
    }

    public void setShareUv(Long shareUv) {
        this.shareUv = shareUv;
    }

    public Long getShareVisitPv() {
        return shareVisitPv;
    }

    public void setShareVisitPv(Long shareVisitPv) {
        this.shareVisitPv = shareVisitPv;
    }

    public Long getShareVisitUv() {
        return shareVisitUv;
    }

    public void setShareVisitUv(Long shareVisitUv) {
        this.shareVisitUv = shareVisitUv;
    }

    public Long getShareJoinPv() {
        return shareJoinPv;
    }

    public void setShareJoinPv(Long shareJoinPv) {
        this.shareJoinPv = shareJoinPv;
    }

    public Long getShareJoinUv() {
        return shareJoinUv;
    }

    public void setShareJoinUv(Long shareJoinUv) {
        this.shareJoinUv = shareJoinUv;
    }
}
