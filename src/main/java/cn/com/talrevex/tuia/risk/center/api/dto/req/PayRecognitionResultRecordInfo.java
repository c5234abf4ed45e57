/*
 * Flattens one row for display, pairing the amount and screenshots that passed audit with what the
 * patrol later recognized, plus advert, customer, agent and link details. It is the element type
 * of the page returned by RemotePayRecognitionResultRecordService.pageQuery. Screenshot fields are
 * single comma-separated strings. Unlike PayRecognitionResultRecordDto, none of the setters trim,
 * so values come back exactly as they were set.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import java.io.Serializable;
import java.util.Date;

public class PayRecognitionResultRecordInfo implements Serializable {
    /**
     * 自增ID
     */
    private Long id;
    /**
     * 推广链接
     */
    private String promoteUrl;

    /**
     * 审核通过金额
     */
    private String audiPassAmount;
    /**
     * 审核通过截图(逗号分隔)
     */
    private String audiPassScreenshot;
    /**
     * 巡查识别金额
     */
    private String patrolRecognitionAmount;

    /**
     * 巡查审核截图(逗号分隔)
     */
    private String patrolRecognitionScreenshot;


    /**
     * 巡查复审时间
     */
    private Date reviewTime;

    /**
     * 巡查识别结果 0:无法识别  1:识别成功  2:识别失败
     */
    private Integer recognitionResult;

    /**
     * 代理商
     */
    private String agent;
    /**
     * 广告名称
     */
    private String advertName;
    /**
     * 客户名称
     */
    private String advertMaster;
    /**
     * 广告主id
     */
    private Long advertId;
    /**
     * 链接类型，见 UrlTypeEnum
     */
    private Integer urlType;
    /**
     * 对应 urlType 的 id
     */
    private Long urlId;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPatrolRecognitionAmount() {
        return patrolRecognitionAmount;
    }

    public void setPatrolRecognitionAmount(String patrolRecognitionAmount) {
        // Stored as given, without the trimming done by the matching setter in
        // PayRecognitionResultRecordDto, so " 12.50 " keeps its spaces.
        this.patrolRecognitionAmount = patrolRecognitionAmount;
    }

    public String getPatrolRecognitionScreenshot() {
        return patrolRecognitionScreenshot;
    }

    public void setPatrolRecognitionScreenshot(String patrolRecognitionScreenshot) {
        // Kept as one raw comma-separated string; callers must split it themselves to get the
        // individual screenshots.
        this.patrolRecognitionScreenshot = patrolRecognitionScreenshot;
    }

    public Date getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(Date reviewTime) {
        this.reviewTime = reviewTime;
    }

    public Integer getRecognitionResult() {
        return recognitionResult;
    }

    public void setRecognitionResult(Integer recognitionResult) {
        this.recognitionResult = recognitionResult;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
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

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAudiPassAmount() {
        return audiPassAmount;
    }

    public void setAudiPassAmount(String audiPassAmount) {
        this.audiPassAmount = audiPassAmount;
    }

    public String getAudiPassScreenshot() {
        return audiPassScreenshot;
    }

    public void setAudiPassScreenshot(String audiPassScreenshot) {
        this.audiPassScreenshot = audiPassScreenshot;
    }

    public Integer getUrlType() {
        return urlType;
    }

    public void setUrlType(Integer urlType) {
        // Holds a UrlTypeEnum code. UrlTypeEnum.getDescByCode turns it into a label, e.g. 1 gives
        // the second-jump link label, while null or an unknown code gives "".
        this.urlType = urlType;
    }

    public Long getUrlId() {
        return urlId;
    }

    public void setUrlId(Long urlId) {
        this.urlId = urlId;
    }
}
