/*
 * Declares reads and writes of orientation packages for adverts: single lookups, per-advert and
 * multi-advert lists, a list read from the database, updates including default-package updates
 * with or without a map of String to Boolean, bulk initialisation for advert ids, and
 * trade-acceptance and promotion-URL lookups.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.model.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.domain.vo.AdvertOrientationPackageVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AdvertOrientationService {
    AdvertOrientationPackageDO getOrientation(Long orientationId);
    void updateOrientation(AdvertOrientationPackageDO advertOrientationPackage);

    void updateDefaultOrientation(Long advertId);

    void updateDefaultOrientationWithCache(Long advertId, Map<String, Boolean> advertOrientationPackageDOMap);

    List<AdvertOrientationPackageVO> getOrientationList(Long advertId);

    void initAdvertOrirntationList(List<Long> advertIds);

    List<AdvertOrientationPackageDO> getOrientationList(List<Long> advertIds);

    /**
     * 获取方向包信息
     * @param orientationId 方向包id
     * @param advertId 广告id
     * @return
     */
    AdvertOrientationPackageDto getOrientation(Long advertId,Long orientationId);

    List<AdvertOrientationPackageVO> getOrientationPackagesByDB(Long advertId);

    /**
     * 根据所有的行业类型，获取所有的广告主允许行业
     * @param orientationTrades
     * @param advertIds
     * @return
     */
    List<String> getAdvertTradeAccept(final Set<String> orientationTrades, final List<String> advertIds);

    /**
     * 获取方向包promotion_url
     * @param orientationId
     * @return
     */
    String getOrientPromoteUrl(Long orientationId);
}
