/*
 * Serializable type without instance fields, so it transports no values.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertOrientPkgExpandDto implements Serializable {

    private static final long serialVersionUID = 1103884748456505220L;
}
