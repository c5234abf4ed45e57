/*
 * Exposes advert back-data statistics as a Spring REST controller for the remote service
 * interface, passing each call unchanged to the injected AdvertBackStatisticsService and returning
 * its result. It adds no validation, conversion or error handling, so any exception from the
 * service reaches the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.data;

import cn.com.talrevex.tuia.core.api.dto.data.DataBackDto;
import cn.com.talrevex.tuia.core.api.dto.data.UploadDateByOneLineDto;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemoteAdvertBackStatisticsService;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertBackStatisticsService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertBackStatisticsServiceImpl implements RemoteAdvertBackStatisticsService {

    @Autowired
    private AdvertBackStatisticsService advertBackStatisticsService;

    @Override
    public List<DataBackDto> selectAdvertBackDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate) {
        return advertBackStatisticsService.selectAdvertBackDataByAdvertIds(advertIds, startDate, endDate);
    }

    @Override
    public void batchUploadBackData(List<UploadDateByOneLineDto> datas) {
        // Batch upload returns nothing, so a caller learns of a failed upload only through a
        // thrown exception.
        advertBackStatisticsService.batchUploadBackData(datas);
    }

    @Override
    public Integer uploadDataByArtificial(UploadDateByOneLineDto data) {
        return advertBackStatisticsService.uploadDataByArtificial(data);
    }

}
