/*
 * Declares a remote client contract for daily produce bills. It offers a batch insert wrapped in
 * DubboResult, a paged lookup, a keyed lookup, an update and a save, and a lookup by lists of
 * dates and slot ids.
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

    List<ProduceDayBillDto> selectDayBill(ReqSlotStatDailyByPage param);

    /**
     * Looks up one bill by the triple slotId, appId and curDate. slotId and appId are both Long,
     * so their order matters and a swap still compiles.
     */
    ProduceDayBillDto selectProduceDayBill(Long slotId, Long appId, Date curDate);

    Boolean updateProduceDayBill(ProduceDayBillDto produceDayBillDto);

    void saveProduceDayBill(ProduceDayBillDto produceDayBillDto);

    /**
     * Takes a list of dates first and a list of slot ids second, the same shape as the daily
     * record lookup.
     */
    List<ProduceDayBillDto> select4UnAdaptable(List<Date> curDateList, List<Long> slotIdList);
}
