/*
 * Check record pairing an image URL with a hashDegree value held as a String.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertsCheckRecordDto implements Serializable {

    private static final long serialVersionUID = 3588643226275896482L;

    private String imageUrl;

    private String hashDegree;
}
