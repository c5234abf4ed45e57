/*
 * Declares a single lookup: an AdvertisingConsumptionQuery goes in and a list of
 * AdvertisingConsumptionDto comes back, which the method's note describes as one day's consumption
 * across all of an advertiser's adverts.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertisingConsumption;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertisingConsumption.AdvertisingConsumptionDto;
import cn.com.talrevex.tuia.ssp.center.api.params.advertisingConsumption.AdvertisingConsumptionQuery;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertisingConsumptionService {
    /**
     * 查询广告主所有广告一天的消耗
     * @param advertisingConsumptionQuery
     * @return
     */
    List<AdvertisingConsumptionDto> listAdvertisingConsumption(AdvertisingConsumptionQuery advertisingConsumptionQuery);
}
