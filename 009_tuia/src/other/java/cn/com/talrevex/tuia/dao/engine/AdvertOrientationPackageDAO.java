/*
 * Declares read-only lookups of advert orientation packages, by package id, by one advert id or a
 * list of them, and for an advert's default package.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.OrientPkgExpandDO;

import java.util.List;

public interface AdvertOrientationPackageDAO {

    /**
     * AdvertTargetAppCacheService calls this when the orientation id is 0, and treats a null
     * result as an advert without a default package.
     */
    public AdvertOrientationPackageDO selectDefaultByAdvertId(Long advertId);

    public List<AdvertOrientationPackageDO> selectByAdvertIds(List<Long> advertIds);

    List<AdvertOrientationPackageDO> selectListByAdvertIds(List<Long> advertIds);

    /**
     * Takes a single advert id, unlike selectByAdvertIds and selectListByAdvertIds, which take
     * lists.
     */
    public List<AdvertOrientationPackageDO> selectByAdvertIdList(Long advertId);


    /**
     * Callers in the target-app cache treat a null result, or enableStatus 0, as a package with no
     * targeting.
     */
    public AdvertOrientationPackageDO selectById(Long id);

    Integer selectOcbtTagById(Long id);

    OrientPkgExpandDO selectPkgExpand(Long advertId, Long orientId);

    Long selectPkgIdByAdvertId(Long advertId);
}
