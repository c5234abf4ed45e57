/*
 * Base landing-page row narrowed by province and city, with equality spanning both the base and
 * subclass fields.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertLandingPageRegionDto extends AdvertLandingPageBaseDto {

    private static final long serialVersionUID = 1L;

    private String province;

    private String city;
}
