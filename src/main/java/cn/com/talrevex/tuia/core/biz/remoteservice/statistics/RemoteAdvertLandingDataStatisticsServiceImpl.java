/*
 * Exposes the landing-page statistics queries as a REST controller that hands each request,
 * unchanged, to the injected statistics service and returns that service's list as is. It keeps no
 * state beyond the injected service and adds no checks of its own, so requests with empty or
 * missing ids are handled downstream.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertLandingDataStatisticsService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertPlatformStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLandingDataStatisticsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@Deprecated
@RestController
public class RemoteAdvertLandingDataStatisticsServiceImpl extends RemoteBaseService implements RemoteAdvertLandingDataStatisticsService {

    /**
     * Spring injects this by field; both methods call straight through it.
     */
    @Autowired
    private AdvertLandingDataStatisticsService advertLandingDataStatisticsService;

    @Deprecated
    public List<AdvertPlatformStatisticsRsp> listEveryDay(ReqLoadingPagePlatformEffectDto req){
        // Per-day rows, each carrying a formatted date, come back from the service.
        return advertLandingDataStatisticsService.listEveryDay(req);
    }

    @Deprecated
    public List<AdvertPlatformStatisticsRsp> listAllDay(ReqLoadingPagePlatformEffectDto req){
        return advertLandingDataStatisticsService.listAllDay(req);
    }
}
