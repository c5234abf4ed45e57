/*
 * Declares the two landing-page effect queries used by the remote controller. One gives per-day
 * statistics and the other gives overall totals; both take the same request type and return a list
 * of response objects.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertPlatformStatisticsRsp;

import java.util.List;

@Deprecated
public interface AdvertLandingDataStatisticsService {

    /**
     * @Description: 按天统计落地页效果数据
     */
    @Deprecated
    List<AdvertPlatformStatisticsRsp> listEveryDay(ReqLoadingPagePlatformEffectDto req);

    /**
     * @Description: 查询落地页总效果数据
     */
    @Deprecated
    List<AdvertPlatformStatisticsRsp> listAllDay(ReqLoadingPagePlatformEffectDto req);

}
