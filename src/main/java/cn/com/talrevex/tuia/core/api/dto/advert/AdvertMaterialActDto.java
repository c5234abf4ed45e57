/*
 * Empty serializable shell: with no state, its toString and hashCode never vary.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertMaterialActDto implements Serializable {

    private static final long serialVersionUID = 2057067668088078364L;
}
