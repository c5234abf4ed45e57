/*
 * Carries one system message for a message center: its text and jump link, timing, push settings
 * and push statistics. The Swagger annotations only describe each field for generated API docs.
 * Accessors read and write the fields directly with no checks, so every code listed in the
 * annotations is a convention that callers must keep.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Names the model in the generated API docs; it does not change how the object serializes.
 */
@ApiModel("系统消息的dto")
public class MessageCenterSystemDto implements Serializable {

    @ApiModelProperty("消息id")
    private Long id;

    @ApiModelProperty("消息标题")
    private String title;

    @ApiModelProperty("消息内容")
    private String message;

    @ApiModelProperty("跳转地址")
    private String jumpUrl;

    /**
     * Held as a Long while the other times are Date values, so callers convert between them; the
     * unit is not fixed by this class.
     */
    @ApiModelProperty("发送时间")
    private Long sendTime;

    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    @ApiModelProperty("修改时间")
    private Date gmtModified;

    /**
     * Free text stored as is; this class does not parse or validate it.
     */
    @ApiModelProperty("额外信息")
    private String extInfo;

    /**
     * Any Integer is accepted, so values outside 0 and 1 pass through unchanged.
     */
    @ApiModelProperty("是否推送,0-未推送，1-已推送")
    private Integer isPush;

    /**
     * A null, left when the field was never set, is a separate state from the -1 code.
     */
    @ApiModelProperty("关联类型，-1-无 0-文章，1-内容 2-链接")
    private Integer relationType;

    @ApiModelProperty("备注")
    private String messageRemark;

    @ApiModelProperty("是否加入消息中心 0否1是")
    private Integer needShow;

    /**
     * Nothing here maps these codes to platforms; a null means the field was never set.
     */
    @ApiModelProperty("推送设备 0全部 1安卓 2ios")
    private Integer pushPlatform;

    /**
     * Separate from sendTime: this one is a Date, and nothing here keeps the two in step.
     */
    @ApiModelProperty("预备推送时间")
    private Date sendPreTime;

    @ApiModelProperty("消息的标签")
    private String messageTag;

    @ApiModelProperty("推送的图片")
    private String pushImage;

    @ApiModelProperty("推送的msg_id")
    private String msgId;

    /**
     * The two push counters are independent fields, and nothing enforces successPushTimes staying
     * at or below totalPushTimes.
     */
    @ApiModelProperty("推送总次数")
    private Integer totalPushTimes;

    @ApiModelProperty("成功推送次数")
    private Integer successPushTimes;

    /**
     * Stored as a whole number, so a rate with a fractional part must be rounded before it is set;
     * this class does not compute it from the push counters.
     */
    @ApiModelProperty("打开率")
    private Integer openRate;


    /**
     * The getters and setters below pass values straight through, with nulls allowed in both
     * directions.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Integer getIsPush() {
        return isPush;
    }

    public void setIsPush(Integer isPush) {
        this.isPush = isPush;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public String getMessageRemark() {
        return messageRemark;
    }

    public void setMessageRemark(String messageRemark) {
        this.messageRemark = messageRemark;
    }

    public Integer getNeedShow() {
        return needShow;
    }

    public void setNeedShow(Integer needShow) {
        this.needShow = needShow;
    }

    public Integer getPushPlatform() {
        return pushPlatform;
    }

    public void setPushPlatform(Integer pushPlatform) {
        this.pushPlatform = pushPlatform;
    }

    public Date getSendPreTime() {
        return sendPreTime;
    }

    public void setSendPreTime(Date sendPreTime) {
        this.sendPreTime = sendPreTime;
    }

    public String getMessageTag() {
        return messageTag;
    }

    public void setMessageTag(String messageTag) {
        this.messageTag = messageTag;
    }

    public String getPushImage() {
        return pushImage;
    }

    public void setPushImage(String pushImage) {
        this.pushImage = pushImage;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Integer getTotalPushTimes() {
        return totalPushTimes;
    }

    public void setTotalPushTimes(Integer totalPushTimes) {
        this.totalPushTimes = totalPushTimes;
    }

    public Integer getSuccessPushTimes() {
        return successPushTimes;
    }

    public void setSuccessPushTimes(Integer successPushTimes) {
        this.successPushTimes = successPushTimes;
    }

    public Integer getOpenRate() {
        return openRate;
    }

    /**
     * Accepts null, which leaves the rate unknown rather than 0.
     */
    public void setOpenRate(Integer openRate) {
        this.openRate = openRate;
    }
}
