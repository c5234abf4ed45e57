/*
 * Declares the lookups of AdvertRecommendAppDO rows by advert id with one or many package ids, a
 * parameterless lookup, and an update of a row's notice.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.AdvertRecommendAppDO;

import java.util.List;

public interface AdvertRecommendAppDAO {

    List<AdvertRecommendAppDO> getRecommendApps(Long advertId,List<Long> packageIds);

    int updateNotice(AdvertRecommendAppDO appDo);

    List<AdvertRecommendAppDO> getTodayAllRecommendApps();

    List<AdvertRecommendAppDO> getTodayRecommendApps(Long advertId, Long packageId);
}
