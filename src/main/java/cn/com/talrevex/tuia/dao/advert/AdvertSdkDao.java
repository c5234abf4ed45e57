/*
 * Declares a lookup of SDK data for one advert id.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertSdkDO;

public interface AdvertSdkDao {

    AdvertSdkDO getSdkMsg(Long advertId);
}
