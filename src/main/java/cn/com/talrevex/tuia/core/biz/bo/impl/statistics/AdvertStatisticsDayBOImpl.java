/*
 * Writes daily advert statistics one row at a time through AdvertStatisticsDayService and sums the
 * counts the inserts report.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.statistics;

import cn.com.talrevex.tuia.core.biz.bo.statistics.AdvertStatisticsDayBO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertStatisticsDayService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.List;

/**
 * 广告日统计数据，逐条写入
 */
@Service
public class AdvertStatisticsDayBOImpl implements AdvertStatisticsDayBO {

    @Autowired
    private AdvertStatisticsDayService advertStatisticsDayService;

    @Override
    public int batchInsertStatisticsData(List<AdvertStatisticsDayDO> records) throws TuiaCoreException {
        int count = 0;
        // An empty list returns 0. An exception from one insert stops the loop, so the later
        // records are never attempted.
        for (AdvertStatisticsDayDO record : records) {
            count += advertStatisticsDayService.insert(record);
        }
        return count;
    }
}
