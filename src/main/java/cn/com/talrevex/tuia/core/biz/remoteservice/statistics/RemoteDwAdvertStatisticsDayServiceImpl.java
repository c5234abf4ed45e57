/*
 * Exposes two queries over the data-warehouse daily advert statistics as a remote REST-controller
 * service. Each one takes a start date, an end date and a consume total, and returns a list of ids
 * straight from DwAdvertStatisticsDayDAO, with no checks or conversion here.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteDwAdvertStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数仓广告按天统计
 */
@RestController
public class RemoteDwAdvertStatisticsDayServiceImpl extends RemoteBaseService implements RemoteDwAdvertStatisticsDayService {

    /**
     * The one DAO that both methods forward to. The service holds no other state.
     */
    @Autowired
    private DwAdvertStatisticsDayDAO dwAdvertStatisticsDayDAO;

    @Override
    public List<Long> getAdvertiserIdConsumeTotalRangeByDate(String startDate, String endDate, Long consumeTotal) {
        return dwAdvertStatisticsDayDAO.getAdvertiserIdConsumeTotalRangeByDate(startDate, endDate, consumeTotal);
    }

    /**
     * Same arguments as the advertiser query, but this one selects agent ids through its own DAO
     * query. The dates are passed on as the strings received.
     */
    @Override
    public List<Long> getAgentIdConsumeTotalRangeByDate(String startDate, String endDate, Long consumeTotal) {
        return dwAdvertStatisticsDayDAO.getAgentIdConsumeTotalRangeByDate(startDate, endDate, consumeTotal);
    }
}
