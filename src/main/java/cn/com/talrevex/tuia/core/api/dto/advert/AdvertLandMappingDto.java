/*
 * Wraps a single advert name string; Lombok supplies its getter and setter.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertLandMappingDto implements Serializable {

    private static final long serialVersionUID = 3411813199284399050L;

    private String advertName;
}
