/*
 * Has an empty body apart from serialVersionUID, so it inherits everything from the video-package
 * MediaSlotDto.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

/**
 * The same DTO as {@link cn.com.talrevex.tuia.ecb.center.video.dto.MediaSlotDto},
 * for the callers that name it in this package.
 */
public class MediaSlotDto extends cn.com.talrevex.tuia.ecb.center.video.dto.MediaSlotDto {

    private static final long serialVersionUID = 1L;
}
