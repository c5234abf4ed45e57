/*
 * Declares reads, updates and list builds for advert orientation packages, returning data objects,
 * view objects or a dto depending on the call.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.model.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.domain.vo.AdvertOrientationPackageVO;

import java.util.List;
import java.util.Set;

public interface AdvertOrientationService {

    AdvertOrientationPackageDO getOrientation(Long id);

    void updateOrientation(AdvertOrientationPackageDO orientationPackageDO);

    void updateDefaultOrientation(Long id);

    List<AdvertOrientationPackageVO> getOrientationList(Long advertId);

    void initAdvertOrirntationList(List<Long> advertIds);

    /**
     * Overloads the single-advert list call but takes many advert ids and returns data objects
     * instead of view objects.
     */
    List<AdvertOrientationPackageDO> getOrientationList(List<Long> advertIds);

    /**
     * Unlike the one-id form, this overload takes both the advert id and the package id and
     * returns a dto rather than a data object.
     */
    AdvertOrientationPackageDto getOrientation(Long advertId, Long orientationPackageId);

    Boolean checkUserInterest(Set<String> consumerTags, List<String> advertTags);

    List<AdvertOrientationPackageVO> getOrientationPackagesByDB(Long advertId);

    //计算广告和资源位交易标签的交集
    List<String> getAdvertTradeAccept(Set<String> consumerTags, List<String> advertTags);
}
