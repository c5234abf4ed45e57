/*
 * Declares remote daily slot flow statistics queries that all take ReqSlotFlowStatDailyByPage. It
 * offers a slot-level list, count and sum, plus a flow-level list and count. All results are
 * wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotFlowStatDailyByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotFlowDailyStatDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotFlowDailyStatService {
    DubboResult<List<SlotFlowDailyStatDto>> getSlotFlowDailyList(ReqSlotFlowStatDailyByPage reqSlotFlowStatDailyByPage);
    DubboResult<Integer> getSlotFlowDailyCount(ReqSlotFlowStatDailyByPage reqSlotFlowStatDailyByPage);
    DubboResult<SlotFlowDailyStatDto> getSlotFlowDailySum(ReqSlotFlowStatDailyByPage reqSlotFlowStatDailyByPage);
    /**
     * Supplies the total for getFlowDailyList, as getSlotFlowDailyCount does for
     * getSlotFlowDailyList.
     */
    DubboResult<Integer> getFlowDailyCount(ReqSlotFlowStatDailyByPage reqSlotFlowStatDailyByPage);
    DubboResult<List<SlotFlowDailyStatDto>> getFlowDailyList(ReqSlotFlowStatDailyByPage reqSlotFlowStatDailyByPage);
}
