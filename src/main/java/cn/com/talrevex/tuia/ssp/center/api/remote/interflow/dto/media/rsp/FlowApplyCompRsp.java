/*
 * Carries one row of the flow ratio application list that RemoteFlowApplyService.findFlowApplyComp
 * returns in pages: an app's id and name, its media id, several metrics and its application
 * status. It is a plain bean, and every numeric field is boxed, so an absent metric stays null
 * rather than zero.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.media.rsp;

import java.io.Serializable;

/**
 * 互流比例申请响应Dto
 */
public class FlowApplyCompRsp implements Serializable {
    /**
     * This value must stay unchanged so that both sides of a call agree on the serialized form.
     */
    private static final long serialVersionUID = -5658411533249639671L;

    /**
     * 产品编号
     */
    private Long appId;

    /**
     * 媒体id
     */
    private Long mediaId;

    /**
     * 产品名称
     */
    private String appName;

    /**
     * 免费投放投价值
     */
    private Long freeRatio;
    /**
     * 今日消耗
     */
    private Long todayConsumeTotal;

    /**
     * UV收益
     */
    private Long uvProfit;

    /**
     * 转化率
     */
    private Long cvr;

    /**
     * 单用户收益
     */
    private Long arpu;

    /**
     * 产品申请状态
     */
    private Integer applyStatus;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Long getFreeRatio() {
        return freeRatio;
    }

    public void setFreeRatio(Long freeRatio) {
        this.freeRatio = freeRatio;
    }

    public Long getTodayConsumeTotal() {
        return todayConsumeTotal;
    }

    public void setTodayConsumeTotal(Long todayConsumeTotal) {
        this.todayConsumeTotal = todayConsumeTotal;
    }

    public Long getUvProfit() {
        return uvProfit;
    }

    public void setUvProfit(Long uvProfit) {
        this.uvProfit = uvProfit;
    }

    /**
     * cvr is a Long like the money fields, so a fractional rate has to be encoded as a whole
     * number by whoever fills it; this class does not fix the scale.
     */
    public Long getCvr() {
        return cvr;
    }

    public void setCvr(Long cvr) {
        this.cvr = cvr;
    }

    public Long getArpu() {
        return arpu;
    }

    public void setArpu(Long arpu) {
        this.arpu = arpu;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }
}
