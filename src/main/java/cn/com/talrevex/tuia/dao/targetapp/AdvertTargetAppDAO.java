/*
 * Declares targeted-app lookups by advert id alone, returning a list, or by advert id with
 * orientPkgId, returning one record.
 */
package cn.com.talrevex.tuia.dao.targetapp;

import cn.com.talrevex.tuia.domain.dataobject.AdvertTargetAppDO;

import java.util.List;

public interface AdvertTargetAppDAO {

    /**
     * 根据广告id查询定向应用
     */
    List<AdvertTargetAppDO> selectAppByAdvertId(Long advertId);

    /**
     * 根据广告id和定向包id查询定向应用
     */
    AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long orientPkgId);
}
