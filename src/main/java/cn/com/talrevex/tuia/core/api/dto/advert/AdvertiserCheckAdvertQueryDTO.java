/*
 * Query companion to AdvertiserCheckAdvertDTO, likewise declaring no query fields.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertiserCheckAdvertQueryDTO implements Serializable {

    private static final long serialVersionUID = 1129432931173805989L;
}
