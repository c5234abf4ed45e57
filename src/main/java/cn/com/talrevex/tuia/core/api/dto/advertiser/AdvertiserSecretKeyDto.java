/*
 * Binds an advertiser id and name to a secretKey string; equality also includes BaseDto via
 * callSuper.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertiserSecretKeyDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertiserId;

    private String secretKey;

    private String advertiserName;
}
