/*
 * Binds activities to an advert's orientation packages. It reads bindings by advert id, with or
 * without package ids, and inserts or updates one binding at a time.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetActivityDO;

import java.util.List;

public interface AdvertTargetActivityDAO {

    /**
     * Takes a list of package ids, while the method at 411 takes one and returns a single binding.
     */
    List<AdvertTargetActivityDO> selectAdvertTargetActivityByOrientPkgId(Long advertId, List<Long> pkgIds);

    int updateBindActivity(AdvertTargetActivityDO advertTargetActivityDO);

    int insertBindActivity(AdvertTargetActivityDO advertTargetActivityDO);

    AdvertTargetActivityDO selectBindActivityByAdvertIdPkgId(Long advertId, Long orientationPackageId);

    List<AdvertTargetActivityDO> selectBindActivityByAdvertId(Long advertId);
}
