/*
 * Exposes the remote exposure-lookup interface as a REST controller. It forwards each call
 * unchanged to AdvertDownloadExposureDayService and returns that service's DTO list. Arguments
 * here come as accountId then date, the reverse of the DAO method's date-then-account order.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertDownloadExposureDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertDownloadExposureDayService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertDownloadExposureDayService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertDownloadExposureDayServiceImpl implements
                                                        RemoteAdvertDownloadExposureDayService {
    @Autowired
    private AdvertDownloadExposureDayService advertDownloadExposureDayService;

    @Override
    public List<AdvertDownloadExposureDayDto> selectByDateAndAccountId(Long accountId, Date curDate) {
        return advertDownloadExposureDayService.selectByDateAndAccountId(accountId,curDate);
    }
}
