package cn.com.talrevex.tuia.core.biz.bo.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告日统计数据
 */
public interface AdvertStatisticsDayBO {

    /**
     * 批量写入广告日统计数据
     * @return 写入的条数
     */
    int batchInsertStatisticsData(List<AdvertStatisticsDayDO> records) throws TuiaCoreException;
}
