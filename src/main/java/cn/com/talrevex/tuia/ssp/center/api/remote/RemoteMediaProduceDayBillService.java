/*
 * Declares two remote lookups that return bare values: a list of Strings for a slot-line
 * statistics request, and bill DTOs for a paged app day-bill request.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaProduceBillDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppDayBillByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotLineStatisticsByPageDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaProduceDayBillService {

    List<String> getAppIdCurDate(ReqSlotLineStatisticsByPageDto reqSlotLineStatisticsByPageDto);

    /**
     * The declared result is a list of full MediaProduceBillDto objects, not a list of ids.
     */
    List<MediaProduceBillDto> getProduceMediaBillIds(ReqAppDayBillByPage reqAppDayBillByPage);

}
