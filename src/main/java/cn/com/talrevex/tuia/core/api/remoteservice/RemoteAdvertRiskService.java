/*
 * Declares a Feign client that writes, updates and reads an advert's review record by advert id,
 * and fetches patrol data for a list of advert ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import java.util.List;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPatrolDto;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertReviewDto;

/**
 * Both methods return a primitive int rather than a DubboResult.
 */
@AdvancedFeignClient
public interface RemoteAdvertRiskService {


   int insertSelective(AdvertReviewDto advertReviewDto);

    /**
     * The advert id to match can only come from the passed DTO, because this method takes no
     * separate id.
     */
    int updateByAdvertIdSelective(AdvertReviewDto advertReviewDto);

    AdvertReviewDto selectByAdvertId(Long advertId);

    /**
     * Looks up several adverts in one remote call.
     */
    List<AdvertPatrolDto> getAdvertsByIds(List<Long> advertIds);
}
