/*
 * Reads and inserts per-advert SDK records as AdvertSdkDto objects.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSdkDto;

public interface AdvertSdkDao {
	
	AdvertSdkDto getSdkMsg(Long advertId);
	
	int insert(AdvertSdkDto dto);

}
