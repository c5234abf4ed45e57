/*
 * Declares a remote client interface, marked with the Feign client annotation, whose single call
 * batch-queries advert app-package consumption data as AdvertOrientationAppDto records, given a
 * long start and an int limit.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertOrientationAppDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertAppPackageStatisticsService {

        /**
         * 批量查询广告 app 包消耗数据
         */
        List<AdvertOrientationAppDto> batchQueryAdvertAppPackageData(long start, int limit);
}
