/*
 * Declares a remote client interface, marked with AdvancedFeignClient, for fetching media slot
 * daily records.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaSlotDailyRecordDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteMediaDailyRecordService {

    /**
     * Takes named lists of ids in one map and returns a list of record DTOs.
     */
    List<MediaSlotDailyRecordDto> selectListByCurDateAndSlotIds(Map<String, List<Long>> params);
}
