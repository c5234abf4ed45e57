/*
 * Declares a remote client contract for daily slot records, which can be queried by a paged
 * request, by lists of dates and slot ids, or by lists of record ids.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaSlotDailyRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDailyByPage;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaSlotDailyRecordService {
    List<MediaSlotDailyRecordDto> selectDailyRecord(ReqSlotStatDailyByPage param);

    /**
     * Both arguments are lists with different element types; the dates come first and the slot ids
     * second.
     */
    List<MediaSlotDailyRecordDto> selectListByCurDatesAndSlotIds(List<Date> curDateList, List<Long> slotIdList);

    List<MediaSlotDailyRecordDto> selectList(List<Long> idList);

    /**
     * Takes the same id list as selectList and returns the same DTO type.
     */
    List<MediaSlotDailyRecordDto> selectListChageType(List<Long> idList);
}
