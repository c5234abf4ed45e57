/*
 * Output of RemoteAlbumService.makeAlbum: the created album's id plus its image records.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;
import java.util.List;

public class YoutuiMakeAlbumResultDto implements Serializable {

    private static final long serialVersionUID = -5407910608209162236L;

    private Long albumId;

    /**
     * Full YoutuiAlbumImageDto records, the type RemoteAlbumImageService.create takes and getList
     * returns, not the request's YoutuiSingleAlbumImageDto entries.
     */
    private List<YoutuiAlbumImageDto> albumImageDtos;

    public Long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(Long albumId) {
        this.albumId = albumId;
    }

    public List<YoutuiAlbumImageDto> getAlbumImageDtos() {
        return albumImageDtos;
    }

    public void setAlbumImageDtos(List<YoutuiAlbumImageDto> albumImageDtos) {
        this.albumImageDtos = albumImageDtos;
    }
}
