/*
 * Declares only serialVersionUID, so all slot configuration fields come from the video-package
 * VideoSlotConfigDto superclass.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto.video;

/**
 * The same DTO as {@link cn.com.talrevex.tuia.ecb.center.video.dto.video.VideoSlotConfigDto},
 * for the callers that name it in this package.
 */
public class VideoSlotConfigDto extends cn.com.talrevex.tuia.ecb.center.video.dto.video.VideoSlotConfigDto {

    private static final long serialVersionUID = 1L;
}
