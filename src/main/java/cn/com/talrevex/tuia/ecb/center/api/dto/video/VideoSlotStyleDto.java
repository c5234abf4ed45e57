package cn.com.talrevex.tuia.ecb.center.api.dto.video;

/**
 * The same DTO as {@link cn.com.talrevex.tuia.ecb.center.video.dto.video.VideoSlotStyleDto},
 * for the callers that name it in this package.
 */
public class VideoSlotStyleDto extends cn.com.talrevex.tuia.ecb.center.video.dto.video.VideoSlotStyleDto {

    private static final long serialVersionUID = 1L;
}
