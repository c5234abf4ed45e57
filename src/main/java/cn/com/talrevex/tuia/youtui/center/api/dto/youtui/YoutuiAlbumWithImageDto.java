/*
 * Serializable carrier pairing an album's own fields (id, unionId, templateId, bgmId) with its
 * images, as returned by RemoteAlbumService.getByIdWithImage. Every field is a plain nullable
 * reference with a getter and setter, and there are no defaults or checks.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;
import java.util.List;

public class YoutuiAlbumWithImageDto implements Serializable {
    /**
     * Fixed so serialized forms stay readable across compatible changes; altering it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6772263718931151027L;
    private Long id;
    private String unionId;
    private Long templateId;
    private Long bgmId;
    /**
     * Despite the name, holds YoutuiSingleAlbumImageDto objects, not URL strings; the setter keeps
     * the caller's list reference, so later edits to that list show here.
     */
    private List<YoutuiSingleAlbumImageDto> imgUrls;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public Long getBgmId() {
        return bgmId;
    }

    public void setBgmId(Long bgmId) {
        this.bgmId = bgmId;
    }

    public List<YoutuiSingleAlbumImageDto> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<YoutuiSingleAlbumImageDto> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
