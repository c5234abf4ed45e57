/*
 * Reads and writes advert limiting app package rows: insert one or a batch, update by id, delete
 * by an id list, and look rows up by app package, by package or by a condition entity.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;

import java.util.List;

public interface AdvertLimitingAppPackageDao {

    int insertSelective(AdvertLimitingAppPackageDO advertLimitingAppPackageDO);


    AdvertLimitingAppPackageDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AdvertLimitingAppPackageDO advertLimitingAppPackageDO);

    List<AdvertLimitingAppPackageDO> selectByAppPackageId(Long appPackageId);

    List<AdvertLimitingAppPackageDO> selectByConditions(AdvertLimitingEntity condition);

    Integer batchInsert(List<AdvertLimitingAppPackageDO> list);

    Integer deleteByIds(List<Long> ids);

    List<AdvertLimitingAppPackageDO> selectEffectByAppPackageId(Long appPackageId);

    List<Long> selectAdvertLimitingAppPackages(Long advertId,
                                               Long packageId);

    /**
     * Second delete by id list: unlike deleteByIds, which returns an Integer, this one returns
     * nothing.
     */
    void batchDeleteLimitAppPkg(List<Long> ids);

    List<AdvertLimitingAppPackageDO> selectByPackageId(Long packageId);
}
