/*
 * Extends SpmlogReq with three Long ids for media, page and position, each null until set.
 */
package cn.com.tuia.advert.model;

/**
 * A log of a direct-page advert.
 */
public class DirectAdvertLogReq extends SpmlogReq {

    private static final long serialVersionUID = 1L;

    /**
     * ObtainAdvertReqLogExt has the same three Long ids, but nothing links the two classes, so
     * values have to be copied by hand.
     */
    private Long mediaId;
    private Long pageId;
    private Long positionId;

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public Long getPositionId() {
        return positionId;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }
}
