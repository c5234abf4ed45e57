package cn.com.talrevex.tuia.pangea.center.api.remoteservice.spread;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadActivityDailyStatisticsDTO;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadDataStatisticsReq;

import java.util.List;

/**
 * @Description: 托管花数据统计
 */
@AdvancedFeignClient
public interface RemoteSpreadStatisticsService {

    /**
     * 获取活动数据
     */
    PageResultDto<SpreadActivityDailyStatisticsDTO> getActivityData(SpreadDataStatisticsReq dataStatisticsReq);


    /**
     * 导出数据
     */
    List<SpreadActivityDailyStatisticsDTO> getExportData(SpreadDataStatisticsReq dataStatisticsReq);

    /**
     * 导出总的数据
     */
    List<SpreadActivityDailyStatisticsDTO>  getExportTotalData(SpreadDataStatisticsReq dataStatisticsReq);


}
