/*
 * Advert landing URL with its md5Url, plus BaseDto fields.
 */
package cn.com.talrevex.tuia.core.api.dto.land;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also covers the inherited BaseDto fields, unlike the otherwise similar LandPageDto.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LandPageDiagnosisResultDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private String url;

    private String md5Url;
}
