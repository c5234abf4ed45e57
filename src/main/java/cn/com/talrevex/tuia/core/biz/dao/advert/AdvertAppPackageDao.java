/*
 * Declares access to AdvertAppPackageDO links between adverts, orientation packages and app
 * packages. Reads go by advert id, app package id, or one or more orientation package ids, and
 * return either bare Long id lists or full link records. The only writes are a batch insert and a
 * batch delete, and both may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告和包的关联关系
 * @ClassName AdvertAppPackageDao
 **/
public interface AdvertAppPackageDao  {
    List<Long> getAdvertIdsByAppPackageId(Long appPackageId);

    List<Long> getAppPackageIdsByAdvertOrientationPackageId(Long advertOrientationPackageId);

    List<AdvertAppPackageDO> getByAdvertOrientationPackageId(Long advertOrientationPackageId);

    void batchDelete(List<Long> ids) throws TuiaCoreException;

    void batchInsert(List<AdvertAppPackageDO> advertAppPackageDOList) throws TuiaCoreException;

    List<AdvertAppPackageDO> getByAdvertId(Long advertId);

    List<AdvertAppPackageDO> getByAdvertOrientationPackageIds(List<Long> packageIds);

    List<AdvertAppPackageDO> getByAppPackageId(Long appPackageId);

    List<AdvertAppPackageDO> selectByAppPackageId(Long appPackageId);

    List<AdvertAppPackageDO> selectByConditions(AdvertLimitingEntity entity);
}
