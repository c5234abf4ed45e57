/*
 * Input to RemoteAlbumService.makeAlbum: the unionId, chosen templateId and bgmId, and the images
 * for the album. It carries the same fields as YoutuiAlbumWithImageDto minus id; the new album's
 * id comes back in YoutuiMakeAlbumResultDto.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;
import java.util.List;

public class YoutuiMakeAlbumDto implements Serializable {
    private static final long serialVersionUID = 6485013653426902583L;
    private String unionId;
    private Long templateId;
    private Long bgmId;
    /**
     * Stored as given; a null or empty list is not rejected here.
     */
    private List<YoutuiSingleAlbumImageDto> imgUrls;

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
