/*
 * Pairs one advertId with a list of orientPkgIds; ReqAppPackageAddAdvert holds a list of these.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdvertAndPkgDto implements Serializable {

    private static final long serialVersionUID = -131711165825969782L;

    private Long advertId;

    private List<Long> orientPkgIds;
}
