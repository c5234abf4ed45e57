/*
 * Contract for recording one web click log statistics record.
 */
package cn.com.talrevex.tuia.core.biz.service.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.WebClickLogStatisticsDto;

public interface WebClickStatisticsService {
    
    void clickStatistics(WebClickLogStatisticsDto record);
}
