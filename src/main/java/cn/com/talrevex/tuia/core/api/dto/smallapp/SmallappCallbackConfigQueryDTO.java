/*
 * Search criteria for callback configurations, layered on the fields inherited from BaseQueryReq.
 * It carries every field of the plain DTO and the form, including advertiserName and both
 * timestamps. No field has a validation constraint, so any combination may be null and each getter
 * returns exactly what was set.
 */
package cn.com.talrevex.tuia.core.api.dto.smallapp;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class SmallappCallbackConfigQueryDTO extends BaseQueryReq implements Serializable {

    /**
     * Fixed at 1 for this class's own serialized form.
     */
    private static final long serialVersionUID = 1L;


    @ApiModelProperty(value = "")
    private Long id;

    @ApiModelProperty(value = "广告主ID")
    private Long advertiserId;

    /**
     * Kept as a String, separate from the numeric advertiserId, so the two can be set
     * independently.
     */
    @ApiModelProperty(value = "广告主ID")
    private String advertiserName;

    @ApiModelProperty(value = "渠道JL-巨量")
    private String channel;

    @ApiModelProperty(value = "上报链接")
    private String reportUrl;

    @ApiModelProperty(value = "密钥")
    private String secretKey;

    /**
     * Each timestamp is a single Date value, not a start and end pair.
     */
    @ApiModelProperty(value = "创建时间")
    private Date gmtCreate;

    @ApiModelProperty(value = "修改时间")
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public Long getAdvertiserId() {
        return advertiserId;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getChannel() {
        return channel;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAdvertiserId(Long advertiserId) {
        this.advertiserId = advertiserId;
    }

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
