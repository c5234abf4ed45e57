package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertPlatformStatisticsRsp;

import java.util.List;

/**
 * 广告落地页效果数据服务
 */
@AdvancedFeignClient
@Deprecated
public interface RemoteAdvertLandingDataStatisticsService {
    /**
     * 获取每天广告落地页效果数据
     */
    @Deprecated
    List<AdvertPlatformStatisticsRsp> listEveryDay(ReqLoadingPagePlatformEffectDto reqDto);

    /**
     * 获取累计广告落地页效果数据
     */
    @Deprecated
    List<AdvertPlatformStatisticsRsp> listAllDay(ReqLoadingPagePlatformEffectDto reqDto);

}
