/*
 * Declares remote calls on advert expansion data. They read and write whitelist membership for a
 * given whitelist type, check one advert's whitelist status, get and set the hide-invalid-material
 * value, and load expansion rows by advert id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertExpandDto;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteAdvertExpandService {
    List<Long> selectByWhiteList(Integer whiteListType);

    /**
     * Shares its signature with updateAdvertWhiteList. Because the ids come as a Set, each one is
     * sent once.
     */
    Boolean addAdvertWhiteList(Set<Long> advertIds,Integer whiteListType);

    /**
     * 修改白名单
     * @param advertIds 修改更新
     * @param whiteListType 白名单类型（影响的字段）
     * @return Boolean
     */
    Boolean updateAdvertWhiteList(Set<Long> advertIds, Integer whiteListType);

    /**
     * 校验广告是否为CPT白名单
     * @param advertId
     * @return
     */
    Boolean selectWhiteListStatusByAdvertId(Long advertId);

    Integer isHideInvalidAdvertMaterial(Long advertId);

    /**
     * Takes a parameter named id, while the reader above takes advertId.
     */
    void updateIsHideInvalidAdvertMaterial(Long id, Integer advertHideInvalidStatus);

    List<AdvertExpandDto> selectByAdvertIds(List<Long> advertIds);
}
