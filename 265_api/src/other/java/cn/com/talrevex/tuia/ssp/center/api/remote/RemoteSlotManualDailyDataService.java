/*
 * Declares remote operations on manually entered daily slot statistics. It offers a paged list
 * with a separate count on the same page request, batch save and update from one DTO, and removal
 * by single id or by an id list.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManualSlotDailyDataDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManualSlotDailyDataPageDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspManualSlotDailyData;

import java.util.List;
import java.util.Map;

/**
 * 人工填报广告位日统计数据表
 *
 */
@AdvancedFeignClient
public interface RemoteSlotManualDailyDataService {

    /**
     * Takes a list of daily records and returns results keyed by a Long.
     */
    Map<Long, RspManualSlotDailyData> dayBeforeSlotData(List<RspManualSlotDailyData> manualSlotDailyData);

    PageResultDto<RspManualSlotDailyData> listSlotManualDailyData(ManualSlotDailyDataPageDTO manualSlotDailyDataDTO);

    /**
     * Its request type matches listSlotManualDailyData, so a page and its total can share one
     * request.
     */
    int countSlotManualDailyData(ManualSlotDailyDataPageDTO manualSlotDailyDataDTO);

    int saveBatchSlotManualDailyData(ManualSlotDailyDataDTO manualSlotDailyDataDTO);

    int updateBatchSlotManualDailyData(ManualSlotDailyDataDTO manualSlotDailyDataDTO);

    int removeSlotManualDailyData(Long id);

    int removeBatchSlotManualDailyData(List<Long> ids);

    List<RspManualSlotDailyData> listByIds(List<Long> ids);
}
