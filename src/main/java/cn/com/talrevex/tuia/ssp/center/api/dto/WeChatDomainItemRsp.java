/*
 * Response item describing one WeChat domain: its url, ICP filing number, page type, health
 * status, protocol and remark. It holds the same seven fields as WeChatDomainReq but does not
 * extend BaseQueryDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class WeChatDomainItemRsp implements Serializable {

    private static final long serialVersionUID = 8108930904663223944L;
    /**
     * The id is an Integer, and WeChatSlotDomainItem.domainId uses the same Integer type to refer
     * to it.
     */
    @ApiModelProperty(value = "id")
    private Integer id;
    @ApiModelProperty(value = "域名url")
    private String domainUrl;
    @ApiModelProperty(value = "icp备案号")
    private String icpNumber;
    /**
     * domainType is a plain code: per the annotation, 1, 2 and 3 are the page kinds, and nothing
     * here rejects any other value.
     */
    @ApiModelProperty(value = "域名类型 1:投放页 2:活动页 3:落地页")
    private Integer domainType;
    /**
     * Status uses 1 for normal and 2 for abnormal, and there is no 0 code, so an unset status
     * stays null.
     */
    @ApiModelProperty(value = "域名状态 1:正常 2:异常")
    private Integer domainStatus;
    /**
     * The protocol code runs opposite to the listed order: 1 means https and 0 means http, so 0 is
     * a real value, not an empty one.
     */
    @ApiModelProperty(value = "协议类型 1:https 0:http")
    private Integer protocolType;
    @ApiModelProperty(value = "备注")
    private String remark;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDomainUrl() {
        return domainUrl;
    }

    public void setDomainUrl(String domainUrl) {
        this.domainUrl = domainUrl;
    }

    public String getIcpNumber() {
        return icpNumber;
    }

    public void setIcpNumber(String icpNumber) {
        this.icpNumber = icpNumber;
    }

    public Integer getDomainType() {
        return domainType;
    }

    public void setDomainType(Integer domainType) {
        this.domainType = domainType;
    }

    public Integer getDomainStatus() {
        return domainStatus;
    }

    public void setDomainStatus(Integer domainStatus) {
        this.domainStatus = domainStatus;
    }

    public Integer getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(Integer protocolType) {
        this.protocolType = protocolType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
