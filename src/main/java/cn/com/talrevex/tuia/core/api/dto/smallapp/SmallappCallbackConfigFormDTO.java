/*
 * Input form for a callback configuration, checked by Bean Validation when a validator is applied
 * to it. Against the plain DTO it drops the advertiser name and adds creation and modification
 * timestamps. The constraints require advertiserId, channel, reportUrl and secretKey; id and the
 * timestamps have none.
 */
package cn.com.talrevex.tuia.core.api.dto.smallapp;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class SmallappCallbackConfigFormDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unconstrained, so the form passes validation with or without an id.
     */
    @ApiModelProperty(value = "")
    private Long id;

    @ApiModelProperty(value = "广告主ID")
    @NotNull(message = "必须填写广告id～")
    private Long advertiserId;

    @ApiModelProperty(value = "渠道JL-巨量")
    @NotBlank
    private String channel;

    @ApiModelProperty(value = "上报链接")
    @NotBlank(message = "必须填写上报URL～")
    private String reportUrl;

    @ApiModelProperty(value = "密钥")
    @NotBlank(message = "必须填写密钥～")
    private String secretKey;

    /**
     * Both timestamps are optional, and the getters hand back the same mutable Date instances they
     * were given.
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
