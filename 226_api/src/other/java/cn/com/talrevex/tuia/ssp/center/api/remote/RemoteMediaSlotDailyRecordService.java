/*
 * Declares remote queries and one update over daily per-slot records: a paged-request query,
 * lookups by dates and slot ids, by slot ids alone or by a date range with types, a recompute over
 * a date range, and a query returning app ids billed by CPC or CPM.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaSlotDailyRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDailyByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.billProduce.ReqMediaSlotDailyRecord;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaSlotDailyRecordService {

    List<MediaSlotDailyRecordDto> selectDailyRecord(ReqSlotStatDailyByPage reqSlotStatDailyByPage);

    /**
     * Filters on two lists at once, dates and slot ids, so both must be given for a match.
     */
    List<MediaSlotDailyRecordDto> selectListByCurDatesAndSlotIds(List<Date> dates, List<Long> slotIds);

    List<MediaSlotDailyRecordDto> selectList(List<Long> slotIds);

    List<MediaSlotDailyRecordDto> selectListChageType(List<Long> slotIds);

    /**
     * Takes the range as strings and returns nothing, so the caller cannot tell from the return
     * value how many records changed.
     */
    void updateSlotRecord(String startDate, String endDate);

    /**
     * Dates are strings here, unlike the Date list above, and the types list narrows the records
     * returned.
     */
    List<MediaSlotDailyRecordDto> selectListBySlotIdsAndDate(String startDate, String endDate, List<Long> slotIds, List<Integer> types);

    List<Long> selectIsCpcOrCpmAppIds(ReqMediaSlotDailyRecord reqMediaSlotDailyRecord);
}
