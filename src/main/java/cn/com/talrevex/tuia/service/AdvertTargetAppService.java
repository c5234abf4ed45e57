/*
 * Declares lookups of an advert's target-app record for one app, and of its target app ids across
 * parent and child apps.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AdvertTargetAppDO;

import java.util.Map;
import java.util.Set;

public interface AdvertTargetAppService {
    AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long appId);

    Set<Long> selectAllTargetApps(Long advertId, Long parentAppId, Long childAppId, Map<Long, Long> appToTg);
}
