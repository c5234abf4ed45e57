package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;

/**
 * Serializable DTO with serialVersionUID as its only member.
 */
public class YoutuiAlbumDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
