/*
 * Serializable, Swagger-documented view of one advert in the second-review queue. It holds the
 * advert's identity, owner and agent names, both review outcomes with their memos, the latest
 * review time and the people assigned to it. Every accessor reads or writes its field directly
 * with no checks, so all fields start null and stay null until set.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the serialized form's identifier is computed from the class
 * shape and changes whenever fields are added or removed.
 */
@ApiModel
public class AdvertSecondReviewDto implements Serializable {

    @ApiModelProperty("广告id")
    private Long advertId;

    @ApiModelProperty("广告名称")
    private String advertName;

    @ApiModelProperty("广告主名称")
    private String advertMaster;

    @ApiModelProperty("代理商名称")
    private String agentName;

    @ApiModelProperty("来源")
    private Integer source;

    /**
     * reviewStatus and secondResult both describe the second review, but the setters update them
     * independently. The class never enforces that a status of 0 comes with a secondResult of 0.
     */
    @ApiModelProperty("审核状态 0 待复审   1，2 已复审")
    private Integer reviewStatus;

    /**
     * firstResult is a raw Integer; null or values outside the documented codes are stored as
     * given.
     */
    @ApiModelProperty("初审结果 1 初审通过 2 初审拒绝")
    private Integer firstResult;

    @ApiModelProperty("复审结果 0 待复审 1 复审通过 2 复审拒绝")
    private Integer secondResult;

    /**
     * Two separate memo fields keep the first-stage and second-stage notes apart, so writing
     * secondMemo leaves firstMemo untouched.
     */
    @ApiModelProperty("初审备注")
    private String firstMemo;

    @ApiModelProperty("复审备注")
    private String secondMemo;

    /**
     * getLastReviewTime returns the stored Date itself, so a caller that mutates it changes this
     * DTO too.
     */
    @ApiModelProperty("最近审核时间")
    private Date lastReviewTime;

    @ApiModelProperty("初审")
    private String firstReviewer;

    @ApiModelProperty("ae")
    private String ae;

    @ApiModelProperty("销售")
    private String sale;

    @ApiModelProperty("复审")
    private String secondReviewer;


    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getAdvertMaster() {
        return advertMaster;
    }

    public void setAdvertMaster(String advertMaster) {
        this.advertMaster = advertMaster;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Integer getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(Integer reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getSecondResult() {
        return secondResult;
    }

    public void setSecondResult(Integer secondResult) {
        this.secondResult = secondResult;
    }

    public String getFirstMemo() {
        return firstMemo;
    }

    public void setFirstMemo(String firstMemo) {
        this.firstMemo = firstMemo;
    }

    public String getSecondMemo() {
        return secondMemo;
    }

    public void setSecondMemo(String secondMemo) {
        this.secondMemo = secondMemo;
    }

    public Date getLastReviewTime() {
        return lastReviewTime;
    }

    public void setLastReviewTime(Date lastReviewTime) {
        this.lastReviewTime = lastReviewTime;
    }

    public String getFirstReviewer() {
        return firstReviewer;
    }

    public void setFirstReviewer(String firstReviewer) {
        this.firstReviewer = firstReviewer;
    }

    public String getAe() {
        return ae;
    }

    public void setAe(String ae) {
        this.ae = ae;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getSecondReviewer() {
        return secondReviewer;
    }

    public void setSecondReviewer(String secondReviewer) {
        this.secondReviewer = secondReviewer;
    }
}
