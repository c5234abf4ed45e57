/*
 * Declares the remote contract for per-slot daily bills carried as ProduceDayBillDto. Only
 * batchInsert wraps its result in DubboResult; the rest return plain values or nothing.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ProduceDayBillDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDailyByPage;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * 版位每日账单
 */
@AdvancedFeignClient
public interface RemoteProduceDayBillService {

    public DubboResult<Integer> batchInsert(List<ProduceDayBillDto> billDtos);

    public List<ProduceDayBillDto> selectDayBill(ReqSlotStatDailyByPage dto);

    /**
     * One bill is picked out by media id, slot id and date together.
     */
    public ProduceDayBillDto selectProduceDayBill(Long mediaId, Long slotId, Date curdate);

    Boolean updateProduceDayBill(ProduceDayBillDto produceDayBillDto);

    void saveProduceDayBill(ProduceDayBillDto dayBillDto);

    List<ProduceDayBillDto> select4UnAdaptable(List<Date> dates, List<Long> list);

    /**
     * Dates here are strings, while select4UnAdaptable takes Date objects, so callers must supply
     * them in different forms.
     */
    List<ProduceDayBillDto> selectListByDateAndSlotId(String startDate, String endDate, List<Long> slotIds);

    List<ProduceDayBillDto> selectNotUploadedSlot(String curDate);

}
