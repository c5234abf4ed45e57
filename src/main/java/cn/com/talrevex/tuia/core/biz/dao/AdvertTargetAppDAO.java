/*
 * Reads and stores the app bound to adverts under an orientation package given by orientPkgId; a
 * read can narrow by a list of simple ids, and writes return an Integer.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertTargetAppDAO {
    List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long orientPkgId,List<Long> simpleIds) throws TuiaCoreException;

    Integer insert(AdvertTargetAppDO targetAppDO) throws TuiaCoreException;

    Integer updateBindApp(AdvertTargetAppDO targetAppDO) throws TuiaCoreException;

    AdvertTargetAppDO selectAppByAdvertId(Long orientPkgId ,Long advertId) throws TuiaCoreException;
}
