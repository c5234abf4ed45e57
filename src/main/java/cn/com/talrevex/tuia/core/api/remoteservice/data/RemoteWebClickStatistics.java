/*
 * Remote interface with one call that sends a web click log DTO for counting and returns nothing.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.data;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.data.WebClickLogStatisticsDto;

@AdvancedFeignClient
public interface RemoteWebClickStatistics {


    /**
     * 统计网页端点击数据
     * @param logDto
     */
    void clickStatistics(WebClickLogStatisticsDto logDto);
}
