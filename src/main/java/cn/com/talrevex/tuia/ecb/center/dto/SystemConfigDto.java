package cn.com.talrevex.tuia.ecb.center.dto;

/**
 * The same DTO as {@link cn.com.talrevex.tuia.ecb.center.video.dto.SystemConfigDto},
 * for the callers that name it in this package.
 */
public class SystemConfigDto extends cn.com.talrevex.tuia.ecb.center.video.dto.SystemConfigDto {

    private static final long serialVersionUID = 1L;
}
