/*
 * Trade package tag entry: a Long id plus tag name, value and type, each kept as a String.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertTradePackageDto implements Serializable {

    private static final long serialVersionUID = 2188274147423620077L;

    private Long id;

    private String tagName;

    private String tagValue;

    private String tagType;
}
