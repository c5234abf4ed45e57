/*
 * Flattened advert and material view: material id and URL, promote URL, trade tag name and number,
 * advert id and name.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertTempDto implements Serializable {

    private static final long serialVersionUID = 1069505375268639699L;

    private Long materialId;

    private String promoteUrl;

    private String materialUrl;

    private String tradeTagName;

    private String tradeTagNum;

    private Long advertId;

    private String advertName;
}
