/*
 * Holds the filters for a media advert selection query: an advert id, first- and second-level
 * media tags, a media id and a separate id, on top of the fields inherited from BaseQueryDto. The
 * fields are plain nullable holders with no validation.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.media.req;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;

import java.io.Serializable;

public class AdvertSelectReq extends BaseQueryDto implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized instances still deserialize after compatible field
     * changes.
     */
    private static final long serialVersionUID = -1189344735465277396L;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 媒体一级分类id集合
     */
    private String levelOneTag;

    /**
     * 媒体二级id
     */
    private String levelTwoTag;

    /**
     * Kept separately from advertId and mediaId, with no link between them.
     */
    private Long id;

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

    /**媒体id*/
    private Long mediaId;

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }
}
