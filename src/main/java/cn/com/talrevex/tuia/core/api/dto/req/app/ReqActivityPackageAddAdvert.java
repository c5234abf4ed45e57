/*
 * Serializable request for adding adverts to an activity package. It carries a list of
 * advert-and-package pairs and the orientation package IDs, and Lombok @Data supplies its
 * accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertAndPkgDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqActivityPackageAddAdvert implements Serializable {
    private static final long serialVersionUID = 314282950386513589L;
    private Integer type;
    private Long packageId;
    private List<AdvertAndPkgDto> advertPkgList;
    private List<Long> orientPkgIds;

}
