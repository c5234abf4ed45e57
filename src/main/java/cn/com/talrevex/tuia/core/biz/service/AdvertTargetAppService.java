/*
 * Declares lookups and writes of AdvertTargetAppDO records, read by orientation package and app
 * ids or by advert and app, plus a bind-apps update that takes the app list as one String.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertTargetAppService {

    List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long orientPkgId,List<Long> appIds) throws TuiaCoreException;

    int insert(AdvertTargetAppDO advertTargetAppDo) throws TuiaCoreException;


    boolean updateBindApp(Long advertId, Long advertOrientationPackageId, String bindApps) throws TuiaCoreException;

    AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long appId) throws TuiaCoreException;
}
