/*
 * Check-advert type with no fields; Lombok equality makes all instances interchangeable.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertiserCheckAdvertDTO implements Serializable {

    private static final long serialVersionUID = 1117594983486271528L;
}
