/*
 * Stores the packages attached to adverts as AdvertPackageDO rows. It inserts and updates them in
 * batches and reads them by advert ids, by type, or all at once.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPackageDO;

import java.util.List;

public interface AdvertPackageDAO {



    int insertBatchAdvertPackage(List<AdvertPackageDO> list);

    List<AdvertPackageDO> selectAdvertPackageByAdvertIds(List<Long> list);

    List<AdvertPackageDO> selectByAdvertIdsAndType(List<Long> advertIds, Integer type);

    List<AdvertPackageDO> selectAllAdvertPackage();

    List<AdvertPackageDO> selectAdvertPackageByType(Integer type);

    /**
     * Deprecated in favour of the type-scoped batch update at 338, which applies one type to the
     * whole list.
     */
    @Deprecated
    int updateBatchAdvertPackage(List<AdvertPackageDO> list);

    int updateBatchAdvertPackageByType(List<AdvertPackageDO> list, Integer type);
}
