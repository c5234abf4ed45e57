/*
 * Exposes app package statistics over REST by passing start and limit unchanged to
 * AdvertAppPackageStatisticsService, which selects the rows. The class has no state besides that
 * injected service.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertOrientationAppDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertAppPackageStatisticsService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertAppPackageStatisticsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告 app 包消耗数据: the page of auto-orientation media rows starting at start.
 */
@RestController
public class RemoteAdvertAppPackageStatisticsServiceImpl extends RemoteBaseService implements RemoteAdvertAppPackageStatisticsService {

    @Autowired
    private AdvertAppPackageStatisticsService advertAppPackageStatisticsService;

    @Override
    public List<AdvertOrientationAppDto> batchQueryAdvertAppPackageData(long start, int limit) {
        // start is a long offset and limit an int page size, and neither is checked here. With
        // limit 100, start 0 and then start 100 walk two consecutive pages.
        return advertAppPackageStatisticsService.batchQueryAdvertAppPackageData(start, limit);
    }
}
