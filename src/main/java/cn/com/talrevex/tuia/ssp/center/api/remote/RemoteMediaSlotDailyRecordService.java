/*
 * Declares remote queries over per-slot daily records, by paged request, by date and slot id
 * lists, or by record ids, plus one update over a date range.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaSlotDailyRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDailyByPage;

import java.util.Date;
import java.util.List;

/**
 * 媒体版位每日记录
 */
@AdvancedFeignClient
public interface RemoteMediaSlotDailyRecordService {

	public List<MediaSlotDailyRecordDto> selectDailyRecord(ReqSlotStatDailyByPage dto);

	public List<MediaSlotDailyRecordDto> selectListByCurDatesAndSlotIds(List<Date> curDates, List<Long> slotIds);

	public List<MediaSlotDailyRecordDto> selectList(List<Long> ids);

	public List<MediaSlotDailyRecordDto> selectListChageType(List<Long> ids);

	/**
	 * Returns nothing and takes its range as strings, so the caller must format the dates to match
	 * what the remote side expects.
	 */
	public void updateSlotRecord(String startDate,String endDate);

	public List<MediaSlotDailyRecordDto> selectListBySlotIdsAndDate(String startDate, String endDate, List<Long> slotIds,
		List<Integer> types);


}
