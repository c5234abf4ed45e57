/*
 * Declares reads and writes of the apps an advert targets, looked up by orientation package, by
 * app and advert, or across several adverts, with single and batch writes.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertTargetAppDAO {

    List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long advertId, List<Long> orientPkgIds) throws TuiaCoreException;

    Integer insert(AdvertTargetAppDO advertTargetAppDO);

    Integer updateBindApp(AdvertTargetAppDO advertTargetAppDO) throws TuiaCoreException;

    /**
     * Takes the app id before the advert id.
     */
    AdvertTargetAppDO selectAppByAdvertId(Long appId, Long advertId) throws TuiaCoreException;

    /**查询多个广告下 ，指定app*/
    List<AdvertTargetAppDO> listAdvertTargetAppByAdvertId(List<Long> advertIds);

    Integer batchInsert(List<AdvertTargetAppDO> advertTargetApps);

    Integer deleteByIds(List<Long> ids);
}
