/*
 * Groups a unionId, an existing albumId and a list of images, a shape for attaching images to an
 * album already known by id rather than making a new one.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;
import java.util.List;

public class YoutuiMakeAlbumImageDto implements Serializable {
    private static final long serialVersionUID = 8978206926846299330L;
    private String unionId;
    private Long albumId;
    /**
     * The setter keeps the list reference as passed and null is allowed.
     */
    private List<YoutuiSingleAlbumImageDto> imgUrls;

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public Long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(Long albumId) {
        this.albumId = albumId;
    }

    public List<YoutuiSingleAlbumImageDto> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<YoutuiSingleAlbumImageDto> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
