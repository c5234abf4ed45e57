/*
 * Links one advert id to a list of orientPkgIds; Lombok's setter keeps the caller's list
 * reference.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class AdvertOrientPkgDto implements Serializable {

    private static final long serialVersionUID = 182396776777308995L;

    private Long advertId;

    private List<Long> orientPkgIds;
}
