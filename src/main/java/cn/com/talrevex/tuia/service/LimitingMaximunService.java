/*
 * Declares limiting checks for an advert against app, child app, account and source app ids,
 * together with a cache update, cache initialisation for a list of app ids, and retrieval of
 * cached AdvertLimitingDO lists.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AdvertLimitingDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface LimitingMaximunService {
    boolean hasInLimitingMaximunApps(Long advertId, Long appId, Long childAppId, Long accountId, Long sourceAppId);

    void updateLimitingMaximunCache(Long appId, Long promoteTarget, Long childAppId);

    boolean checkLimitingMaximunApps(AdvertLimitingDO advertLimitingDO);

    void initLimiting(List<Long> appIds) throws TuiaException;

    List<AdvertLimitingDO> getAdvertLimitCache(Long advertId, Long appId, Long childAppId);
}
