/*
 * Remote contract for entrance statistics over a date range. Buoy data and slot return data each
 * come in a list form and a map form keyed by Long id, and a further call returns an hourly series
 * for one slot.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.EntranceDataDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteEntranceStaticService {

    DubboResult<List<EntranceDataDto>> selectActBuoyDataList(Date start,
                                                             Date end,
                                                             List<Long> ids);


     /**
      * Map form of selectActBuoyDataList with the same start, end and ids arguments, so a caller
      * can look results up by id instead of scanning the list.
      */
     DubboResult<Map<Long,EntranceDataDto>> selectActBuoyDataMap(Date start,
                                                            Date end,
                                                            List<Long> ids);

    DubboResult<List<EntranceDataDto>> selectSlotReturnDataList(Date start,
                                                                Date end,
                                                                List<Long> ids);
    DubboResult<Map<Long,EntranceDataDto>> selectSlotReturnDataMap(Date start,
                                                                  Date end,
                                                                  List<Long> ids);


    /**
     * Takes one slotId instead of an id list, plus a Boolean unique flag passed through unchanged.
     */
    DubboResult<List<EntranceDataDto>> selectSlotReturnHourData(Date start,
                                                                       Date end,
                                                                       Long slotId,
                                                                       Boolean unique);
}
