package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.WebClickLogStatisticsDo;

/**
 * 点击日志统计接口
 */
public interface WebClickStatisticsDAO {

    /**
     * 更新点击日志聚合统计
     * @param webClickLogStatisticsDo
     */
    void clickStatistics(WebClickLogStatisticsDo webClickLogStatisticsDo);
}
