/*
 * Declares a Feign client for produce day bills. It offers a batch insert, a single-row lookup by
 * slot, app and bill date, update and save calls, and list queries by date and slot ids. Only
 * batchInsert wraps its result in DubboResult; every other method returns a plain value or
 * nothing.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ProduceDayBillDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDailyByPage;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteProduceDayBillService {

    DubboResult<Integer> batchInsert(List<ProduceDayBillDto> produceDayBillList);

    List<ProduceDayBillDto> selectDayBill(ReqSlotStatDailyByPage req);

    /**
     * Takes its date as Date, while selectListByDateAndSlotId and selectNotUploadedSlot take dates
     * as String.
     */
    ProduceDayBillDto selectProduceDayBill(Long slotId, Long appId, Date billDate);

    Boolean updateProduceDayBill(ProduceDayBillDto produceDayBillDto);

    /**
     * Returns nothing, while updateProduceDayBill above reports a Boolean.
     */
    void saveProduceDayBill(ProduceDayBillDto produceDayBillDto);

    /**
     * Takes a list of dates rather than a start and end pair, together with the slot ids.
     */
    List<ProduceDayBillDto> select4UnAdaptable(List<Date> dateOrList, List<Long> slotIds);

    List<ProduceDayBillDto> selectListByDateAndSlotId(String beforeDay, String today, List<Long> slotIds);

    /**
     * 查询未上传成功的数据
     * @param beforeDay
     * @param startDate
     * @param endDate
     * @param slotIds
     * @return
     */
    List<ProduceDayBillDto> selectNotUploadedSlot(String beforeDay, String startDate, String endDate, List<Long> slotIds);
}
