/*
 * Adds nothing but serialVersionUID, so each instance is also a video-package UserDto.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

/**
 * The same DTO as {@link cn.com.talrevex.tuia.ecb.center.video.dto.UserDto},
 * for the callers that name it in this package.
 */
public class UserDto extends cn.com.talrevex.tuia.ecb.center.video.dto.UserDto {

    private static final long serialVersionUID = 1L;
}
