/*
 * Declares batch insert and batch update of AdvertPackageDO lists, plus two reads, one filtered by
 * advert ids and one with no filter; none declares a checked exception.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPackageDO;

import java.util.List;

public interface AdvertPackageDAO {

    int insertBatchAdvertPackage(List<AdvertPackageDO> insertList);

    List<AdvertPackageDO> selectAdvertPackageByAdvertIds(List<Long> advertIdList);

    List<AdvertPackageDO> selectAllAdvertPackage();

    int updateBatchAdvertPackage(List<AdvertPackageDO> updateList);
}
