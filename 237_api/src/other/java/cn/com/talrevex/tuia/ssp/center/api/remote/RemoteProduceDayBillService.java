/*
 * Declares remote reads and writes of daily produce bills. These include a batch insert, a lookup
 * by slot, advert and date, update and save, and queries over slots and time ranges. Time bounds
 * come in two forms: select4UnAdaptable takes a list of Date values, while the range queries take
 * start and end as Strings that callers must format.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ProduceDayBillDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDailyByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDataByPage;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteProduceDayBillService{
    public DubboResult<Integer> batchInsert(List<ProduceDayBillDto> list);

    List<ProduceDayBillDto> selectDayBill(ReqSlotStatDailyByPage dto);

    /**
     * The single lookup needs all three keys: slotId, advertId and the Date.
     */
    ProduceDayBillDto selectProduceDayBill(Long slotId,Long advertId,Date date);

    public Boolean updateProduceDayBill(ProduceDayBillDto dto);

    void saveProduceDayBill(ProduceDayBillDto dayBill);

    List<ProduceDayBillDto> select4UnAdaptable(List<Date> dateList, List<Long> slotIds);

    List<ProduceDayBillDto> selectListByDateAndSlotId(String startTime, String endTime, List<Long> slotId);

	/**
	 * The third String parameter, the limit, sits between the two time bounds and the slot list.
	 * All three String parameters are positional, so their order matters.
	 */
	List<ProduceDayBillDto> selectNotUploadedSlot(String startTime, String endTime, String preCPUPriceReactivateNotUploadedSlotLimit, List<Long> slotId);
    List<ProduceDayBillDto> selectNotUploadedSlotByReq(ReqSlotStatDataByPage dto);

    /**
     * Takes the year as a String and returns void, so no outcome is reported back to the caller.
     */
    public void handleRecentlyChangedFinData(String year);
}
