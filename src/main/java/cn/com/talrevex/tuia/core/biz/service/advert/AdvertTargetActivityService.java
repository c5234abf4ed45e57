/*
 * Declares reads and an update of the activities bound to an advert's orientation packages, held
 * as AdvertTargetActivityDO. Lookups go by advert id alone, or by advert id with one package id or
 * with several.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetActivityDO;
import java.util.List;

/**
 * The activities an advert's orientation packages are bound to.
 */
public interface AdvertTargetActivityService {

    List<AdvertTargetActivityDO> selectAdvertTargetActivityByOrientPkgId(Long advertId, List<Long> orientPkgIds);

    int updateBindActivity(AdvertTargetActivityDO advertTargetActivityDO);

    AdvertTargetActivityDO selectBindActivityByAdvertIdPkgId(Long advertId, Long orientPkgId);

    List<AdvertTargetActivityDO> selectBindActivityByAdvertId(Long advertId);
}
