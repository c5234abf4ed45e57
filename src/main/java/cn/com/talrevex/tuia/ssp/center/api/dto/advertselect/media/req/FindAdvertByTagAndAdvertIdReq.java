/*
 * Holds the criteria for looking up ads by tag and ad ID within one media. It repeats
 * BaseAdvertReq's ad ID and two tag filters, but extends BaseQueryDto instead of BasePage. It adds
 * a record ID and a media ID.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.media.req;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;

import java.io.Serializable;

public class FindAdvertByTagAndAdvertIdReq extends BaseQueryDto implements Serializable {

    /**
     * This is the same version id as BaseAdvertReq, which is harmless because each class is
     * serialized under its own name.
     */
    private static final long serialVersionUID = -1189344735465277396L;

    /**
     * This is a separate field from advertId; both are nullable Longs.
     */
    private Long id;

    private Long advertId;

    private String levelOneTag;

    private String levelTwoTag;

    /**媒体ID*/
    private Long mediaId;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getLevelOneTag() {
        return levelOneTag;
    }

    public void setLevelOneTag(String levelOneTag) {
        this.levelOneTag = levelOneTag;
    }

    public String getLevelTwoTag() {
        return levelTwoTag;
    }

    public void setLevelTwoTag(String levelTwoTag) {
        this.levelTwoTag = levelTwoTag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }
}
