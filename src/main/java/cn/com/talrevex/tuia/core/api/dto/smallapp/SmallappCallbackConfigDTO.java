/*
 * Plain serializable carrier for one callback configuration record: id, advertiser id and name, a
 * channel code, the report URL and a secret key. It holds no logic or validation; fields are read
 * and written only through the getters and setters, and the Swagger annotations only describe them
 * in the API docs.
 */
package cn.com.talrevex.tuia.core.api.dto.smallapp;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SmallappCallbackConfigDTO implements Serializable {

    /**
     * Fixed at 1, so serialized instances stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "")
    private Long id;

    @ApiModelProperty(value = "广告主ID")
    private Long advertiserId;

    /**
     * A free-form string; nothing here limits it to known channel codes.
     */
    @ApiModelProperty(value = "渠道JL-巨量")
    private String channel;

    @ApiModelProperty(value = "上报链接")
    private String reportUrl;

    /**
     * Stored and returned by the getter exactly as set.
     */
    @ApiModelProperty(value = "密钥")
    private String secretKey;

    @ApiModelProperty(value = "密钥")
    private String advertiserName;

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

    public String getAdvertiserName() {
        return advertiserName;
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

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }
}
