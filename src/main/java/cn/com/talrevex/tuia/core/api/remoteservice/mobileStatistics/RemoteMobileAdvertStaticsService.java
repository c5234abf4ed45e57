/*
 * Remote interface for hourly mobile advert data: one call returns a count and the other the rows,
 * both from the same query object, so a caller can pair them with matching filters.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.mobileStatistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.mobileData.QueryMobileAdvertDataByHourDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.mobile.MobileAdvertDataByHourDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMobileAdvertStaticsService {

    /**
     * 按小时查询移动端广告数据数量
     * @param queryDto
     * @return
     */
    Integer selectDataAmountByHour(QueryMobileAdvertDataByHourDto queryDto);

    /**
     * 按小时查询移动端广告数据
     * @param queryDto
     * @return
     */
    List<MobileAdvertDataByHourDto> selectDataByHour(QueryMobileAdvertDataByHourDto queryDto);
}
