/*
 * Declares two remote queries that take the same ReqAccountMonthReportByPage filter: one returns
 * only Long ids, the other full MediaProduceBillDto rows, and neither uses a DubboResult wrapper.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaProduceBillDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAccountMonthReportByPage;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaProduceMonthBillService {
    List<Long> selectIdsByDate(ReqAccountMonthReportByPage cmr);

    List<MediaProduceBillDto> selectListByDate(ReqAccountMonthReportByPage cmr);
}
