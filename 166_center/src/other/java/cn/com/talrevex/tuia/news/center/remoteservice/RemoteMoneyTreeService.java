/*
 * Declares remote calls for the money tree feature. These cover reading a user's last income,
 * picking income, planting, querying the planted tree, and managing the tree's advert configs.
 * Planting is meant to go through plantV2, because plant is deprecated.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.MoneyTreeConfigDto;
import cn.com.talrevex.tuia.news.center.dto.MoneyTreeDto;
import cn.com.talrevex.tuia.news.center.dto.MoneyTreePlantDto;
import cn.com.talrevex.tuia.news.center.dto.moneyTree.PlantReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMoneyTreeService {

    /**
     * Returns a primitive long, so the remote side must always return a value.
     */
    long queryLastIncome(Long userId);

    /**
     * Takes the income total from the caller and returns nothing, so callers learn of failure only
     * through an exception.
     */
    void pick(Long userId, Long totalIncome);

    /**
     * 此接口已不再提供
     */
    @Deprecated
    MoneyTreePlantDto plant(Long userId);

    /**
     * Replaces the deprecated plant(userId) and takes a request object instead of a bare user id.
     */
    MoneyTreePlantDto plantV2(PlantReq req);

    MoneyTreeDto queryPlant(Long userId);

    /**
     * Returns every money tree advert config and takes no filter.
     */
    List<MoneyTreeConfigDto> selectAllAds();

    /**
     * 删除广告
     *
     * @param id
     * @return
     */
    Boolean deleteAd(Long id);

    /**
     * 更新或新建广告
     *
     * @param configDtoList
     * @return
     */
    Boolean updateAd(List<MoneyTreeConfigDto> configDtoList);
}
