/*
 * Declares lookups of bound activities: one for an advert and orientation package pair, or all of
 * them for an advert.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.AdvertTargetActivityDO;

import java.util.List;

public interface AdvertTargetActivityDAO  {

    AdvertTargetActivityDO selectBindActivityByAdvertIdPkgId(Long advertId,Long orientPkgId);

    List<AdvertTargetActivityDO> selectBindActivityByAdvertId(Long advertId);
}
