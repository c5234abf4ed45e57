/*
 * Adds only a serialVersionUID, so it can be passed anywhere the video-package MediaAppDto is
 * expected.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

/**
 * The same DTO as {@link cn.com.talrevex.tuia.ecb.center.video.dto.MediaAppDto},
 * for the callers that name it in this package.
 */
public class MediaAppDto extends cn.com.talrevex.tuia.ecb.center.video.dto.MediaAppDto {

    private static final long serialVersionUID = 1L;
}
