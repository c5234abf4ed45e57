/*
 * Request adding adverts to an appPackageId, given both as a flat orientPkgIds list and as
 * advertPkgList entries that pair each advert with its own package ids, plus a type value.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertAndPkgDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqAppPackageAddAdvert implements Serializable {

    private static final long serialVersionUID = -1009372991450801748L;

    private List<Long> orientPkgIds;

    private List<AdvertAndPkgDto> advertPkgList;

    private Long appPackageId;

    private Integer type;
}
