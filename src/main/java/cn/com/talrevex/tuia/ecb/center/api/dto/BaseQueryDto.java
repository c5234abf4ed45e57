/*
 * Declares no fields or methods, so all of its state and behavior come from the video-package
 * superclass.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

/**
 * The same DTO as {@link cn.com.talrevex.tuia.ecb.center.video.dto.BaseQueryDto},
 * for the callers that name it in this package.
 */
public class BaseQueryDto extends cn.com.talrevex.tuia.ecb.center.video.dto.BaseQueryDto {

    private static final long serialVersionUID = 1L;
}
