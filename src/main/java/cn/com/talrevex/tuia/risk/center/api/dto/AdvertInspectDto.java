/*
 * Serializable, Swagger-documented view of one advert in the inspection list. It combines the
 * advert's identity, owner and agent names, its inspection state and running tally, and the people
 * and time of its latest review. Each getter returns its field and each setter stores its argument
 * unchanged, with no validation, so a caller can leave any field null.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * adding or removing a field breaks compatibility with previously serialized instances.
 */
@ApiModel
public class AdvertInspectDto implements Serializable{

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
     * The status is carried as a raw Integer; nothing here limits it to 0 through 3, so
     * setInspectStatus passes null or any other number through.
     */
    @ApiModelProperty("巡检状态 0 待巡检   1，2，3 已巡检")
    private Integer inspectStatus;

    @ApiModelProperty("最近巡检结果")
    private Integer inspectResult;

    /**
     * Boxed Integer, so an advert with no recorded count may arrive as null rather than 0; readers
     * should check before unboxing.
     */
    @ApiModelProperty("巡检累计次数")
    private Integer inspectCount;

    @ApiModelProperty("巡检备注")
    private String inspectMemo;

    /**
     * Date is mutable and getInspectTime returns the stored instance itself, so changing the
     * returned object also changes this DTO; the same holds for lastReviewTime.
     */
    @ApiModelProperty("最近巡检时间")
    private Date inspectTime;

    @ApiModelProperty("初审")
    private String firstReviewer;

    @ApiModelProperty("ae")
    private String ae;

    @ApiModelProperty("销售")
    private String sale;

    @ApiModelProperty("复审")
    private String secondReviewer;

    /**
     * Kept apart from inspectTime; the class neither relates the two dates nor requires either to
     * be set.
     */
    @ApiModelProperty("最近审核时间")
    private Date lastReviewTime;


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

    public Integer getInspectStatus() {
        return inspectStatus;
    }

    public void setInspectStatus(Integer inspectStatus) {
        this.inspectStatus = inspectStatus;
    }

    public Integer getInspectResult() {
        return inspectResult;
    }

    public void setInspectResult(Integer inspectResult) {
        this.inspectResult = inspectResult;
    }

    public Integer getInspectCount() {
        return inspectCount;
    }

    public void setInspectCount(Integer inspectCount) {
        this.inspectCount = inspectCount;
    }

    public String getInspectMemo() {
        return inspectMemo;
    }

    public void setInspectMemo(String inspectMemo) {
        this.inspectMemo = inspectMemo;
    }

    public Date getInspectTime() {
        return inspectTime;
    }

    public void setInspectTime(Date inspectTime) {
        this.inspectTime = inspectTime;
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

    public Date getLastReviewTime() {
        return lastReviewTime;
    }

    public void setLastReviewTime(Date lastReviewTime) {
        this.lastReviewTime = lastReviewTime;
    }
}
