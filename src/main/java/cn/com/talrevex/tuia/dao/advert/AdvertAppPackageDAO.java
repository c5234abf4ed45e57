/*
 * Declares lookups that link adverts to media app packages, one by advert id and one by advert
 * orientation package id.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertAppPackageDO;

import java.util.List;

public interface AdvertAppPackageDAO {

    /**
     * 根据广告ID计算所属媒体包
     */
    List<AdvertAppPackageDO> selectByAdvertId(Long advertId);

    /**
     * 根据包id查询媒体id
     */
    List<Long> getAppPackageIdsByAdvertOrientationPackageId(Long advertOrientationPackageId);
}
