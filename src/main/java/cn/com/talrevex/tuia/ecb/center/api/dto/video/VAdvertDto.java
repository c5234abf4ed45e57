/*
 * Adds no members, so every field and method is inherited from the video-package VAdvertDto.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto.video;

/**
 * The same DTO as {@link cn.com.talrevex.tuia.ecb.center.video.dto.video.VAdvertDto},
 * for the callers that name it in this package.
 */
public class VAdvertDto extends cn.com.talrevex.tuia.ecb.center.video.dto.video.VAdvertDto {

    private static final long serialVersionUID = 1L;
}
