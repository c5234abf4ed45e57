/*
 * Carries the filters for a WeChat slot lookup, namely a domain name plus slot and media ids,
 * added to whatever it inherits from BaseQueryDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class WeChatSlotReq extends BaseQueryDto implements Serializable {

    private static final long serialVersionUID = 5918730975803329121L;

    @ApiModelProperty("域名")
    private String domainName;

    /**
     * Both ids are boxed Long, so a caller can leave either one null.
     */
    @ApiModelProperty("广告位id")
    private Long slotId;

    @ApiModelProperty("媒体id")
    private Long mediaId;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }
}
