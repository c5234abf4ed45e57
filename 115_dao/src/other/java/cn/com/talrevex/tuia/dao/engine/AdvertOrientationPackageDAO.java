/*
 * Declares read-only lookups of orientation packages: the default package of one advert, all
 * packages of one advert, packages for a list of advert ids through two separate methods, and a
 * single package by its own id.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;

import java.util.List;

/**
 * 定向包 DAO
 *
 */
public interface AdvertOrientationPackageDAO {

    /**
     * 查询广告的默认定向包
     * @param advertId
     * @return
     */
    AdvertOrientationPackageDO selectDefaultByAdvertId(Long advertId);

    /**
     * 根据广告ID列表查询定向包
     * @param advertIds
     * @return
     */
    List<AdvertOrientationPackageDO> selectByAdvertIds(List<Long> advertIds);

    List<AdvertOrientationPackageDO> selectListByAdvertIds(List<Long> advertIds);

    List<AdvertOrientationPackageDO> selectByAdvertIdList(Long advertId);

    AdvertOrientationPackageDO selectById(Long id);

}
