/*
 * Declares the binding between an advert, its orientation packages and a target app, stored as
 * AdvertTargetAppDO. Lookups key on the advert id plus one or more package ids.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertTargetAppService {

    List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long advertId, List<Long> advertOrientationPkgId) throws TuiaCoreException;

    int insert(AdvertTargetAppDO advertTargetAppDO);

    /**
     * Takes the app id as a String, while simpleUpdateBindApp writes a whole AdvertTargetAppDO and
     * returns an Integer.
     */
    boolean updateBindApp(Long advertId, Long advertOrientationPkgId, String appId) throws TuiaCoreException;

    AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long advertOrientPkgId) throws TuiaCoreException;

    Integer simpleUpdateBindApp(AdvertTargetAppDO advertTargetAppDO) throws TuiaCoreException;

    List<AdvertTargetAppDO> listAdvertTargetAppByAdvertId(List<Long> advertIds) throws TuiaCoreException;

    /**
     * Here the app id is a Long, not the String taken by updateBindApp.
     */
    List<Long> selectAllTargetApps(Long advertId, Long appId, Long adverPkgId) throws TuiaCoreException;
}
