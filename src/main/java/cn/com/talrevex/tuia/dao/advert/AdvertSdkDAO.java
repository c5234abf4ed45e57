/*
 * Declares lookups of an advert's SDK info by advert id and of app info by app id.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertAppInfoDo;
import cn.com.talrevex.tuia.domain.dataobject.AdvertSdkDO;

public interface AdvertSdkDAO {

	AdvertSdkDO getSdkInfo(Long advertId);

	AdvertAppInfoDo getAppInfo(Long appId);
}
