/*
 * Filter for listing WeChat ad slots by domain name, slot id, media id, CDN static-resource URL
 * and lists of landing-page and CDN domain ids, on top of BaseQueryDto's fields. The hand-written
 * accessors store and return the list references directly, so changing a list after setting it
 * also changes the request.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName: WeChatSlotReq.java
 * @Description: 微信广告位列表请求参数Dto
 */
public class WeChatSlotReq extends BaseQueryDto implements Serializable {
    /**
     * Fixed version id so that serialized requests stay readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 5918730975803329121L;

    @ApiModelProperty(value = "域名")
    private String domainName;
    @ApiModelProperty(value = "广告位id")
    private Long slotId;
    @ApiModelProperty(value = "媒体id")
    private Long mediaId;
    /** cdn静态资源地址 */
    private String actCdnDomainUrl;
    /**
     * 微信落地页域名id
     */
    private List<Integer> domainIdList;
    /**
     * 落地页CDN域名id
     */
    private List<Integer> actCdnDomainIdList;

    /**
     * Single URL filter, kept separate from actCdnDomainIdList, which filters by id.
     */
    public String getActCdnDomainUrl() {
        return actCdnDomainUrl;
    }

    public void setActCdnDomainUrl(String actCdnDomainUrl) {
        this.actCdnDomainUrl = actCdnDomainUrl;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers must check for null
     * before iterating.
     */
    public List<Integer> getDomainIdList() {
        return domainIdList;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setDomainIdList(List<Integer> domainIdList) {
        this.domainIdList = domainIdList;
    }

    /**
     * Ids here are Integer, while WeChatSlotSaveReq holds a single CDN domain id as Long.
     */
    public List<Integer> getActCdnDomainIdList() {
        return actCdnDomainIdList;
    }

    public void setActCdnDomainIdList(List<Integer> actCdnDomainIdList) {
        this.actCdnDomainIdList = actCdnDomainIdList;
    }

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
