/*
 * Request type declaring no parameters, only a serialization version id.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertOrientPkgExpandReq implements Serializable {

    private static final long serialVersionUID = 2196632931127344184L;
}
