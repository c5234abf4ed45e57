/*
 * Declares storage for AdvertLimitingAppPackageDO records. It has a selective single-row insert
 * and update by primary key, a batch insert, deletion by an id list, and lookups by app package id
 * or by an AdvertLimitingEntity condition object.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;

import java.util.List;

public interface AdvertLimitingAppPackageDao {
    int insertSelective(AdvertLimitingAppPackageDO advertLimitingAppPackageDO);

    AdvertLimitingAppPackageDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AdvertLimitingAppPackageDO advertLimitingAppPackageDO);

    List<AdvertLimitingAppPackageDO> selectByAppPackageId(Long appId);

    /**
     * Takes the same AdvertLimitingEntity condition type that AdvertLimitingDAO and
     * AdvertAppPackageDao accept, so one filter object can query all three.
     */
    List<AdvertLimitingAppPackageDO> selectByConditions(AdvertLimitingEntity advertLimitingDOEntity);

    Integer batchInsert(List<AdvertLimitingAppPackageDO> records);

    Integer deleteByIds(List<Long> ids);
}
