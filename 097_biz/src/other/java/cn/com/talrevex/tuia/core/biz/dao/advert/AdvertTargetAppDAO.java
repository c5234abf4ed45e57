/*
 * Declares persistence calls for target apps bound to adverts and orientation packages: single and
 * batch inserts, updates, deletion by id list, and lookups by package, advert or media-side app
 * request. Every write method returns a boxed Integer.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertTargetAppDAO {
	/**
	 * Filters by one package id together with a list of advert ids.
	 */
	List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long orientPkgId,List<Long> advertIds);

	Integer insert(AdvertTargetAppDO targetApp);

	Integer updateBindApp(AdvertTargetAppDO appDO);

	Integer updateAppIdsById(AdvertTargetAppDO targetApp);
	/**
	 * 查询广告下的目标app
	 * @param advertId
	 * @return
	 */
	AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long appId) throws TuiaCoreException;

	List<AdvertTargetAppDO> listAdvertTargetAppByAdvertId(List<Long> advertIds);

	List<AdvertTargetAppDO> listAdvertTargetAppByOrientId(List<Long> orientIds);

	Integer batchInsert(List<AdvertTargetAppDO> targetApps);

	Integer deleteByIds(List<Long> targetAppIds);
	
	
	/**
	 * 媒体端投放 app参与竞品
	 * @param mobileAppDto
	 * @return
	 */
	AdvertTargetAppDO mobileSelectAdvertTargetAppByOrientPkgId(MobileAppDto mobileAppDto);
}
