/*
 * Pairs an advert id with an app name, and includes BaseDto's equals and hashCode through
 * callSuper.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertPackageDto extends BaseDto {

    private static final long serialVersionUID = 4238393537748977642L;

    private Long advertId;

    private String appName;
}
