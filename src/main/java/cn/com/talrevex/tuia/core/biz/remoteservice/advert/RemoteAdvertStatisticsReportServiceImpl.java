/*
 * Serves advert statistics reports remotely by passing each call unchanged to
 * AdvertStatisticsReportService. Each count method takes the same parameter object as its find
 * counterpart for accounts or adverts, so a caller can pair a total with its result list. No
 * validation or error handling happens here, so exceptions from the service reach the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsMonitorDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsReportDto;
import cn.com.talrevex.tuia.core.api.param.AdvertStatisticsReportParam;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertStatisticsReportService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertStatisticsReportService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertStatisticsReportServiceImpl implements RemoteAdvertStatisticsReportService {

    @Autowired
    private AdvertStatisticsReportService advertStatisticsReportService;

    @Override
    public Long countAccountByParam(AdvertStatisticsReportParam param) {
        // The count and the list for accounts use separate calls, so the service is queried twice
        // when a caller needs both.
        return advertStatisticsReportService.countAccountByParam(param);
    }

    @Override
    public List<AdvertStatisticsReportDto> findAccountByParam(AdvertStatisticsReportParam param) {
        return advertStatisticsReportService.findAccountByParam(param);
    }

    @Override
    public Long countAdvertByParam(AdvertStatisticsReportParam param) {
        return advertStatisticsReportService.countAdvertByParam(param);
    }

    @Override
    public List<AdvertStatisticsReportDto> findAdvertByParam(AdvertStatisticsReportParam param) {
        return advertStatisticsReportService.findAdvertByParam(param);
    }

    @Override
    public List<AdvertStatisticsMonitorDto> findAdvertsByMonitor(Map<String, String> param) {
        // Unlike the other methods, the monitor query takes a plain string map rather than the
        // param object, and the map is passed on unchanged.
        return advertStatisticsReportService.findAdvertsByMonitor(param);
    }
}
