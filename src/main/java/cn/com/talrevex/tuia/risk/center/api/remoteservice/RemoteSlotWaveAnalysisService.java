/*
 * Declares remote wave-analysis queries driven by one ReqSlotWaveAnalysis. There are three paged
 * variants named for rule, slot-and-rule and slot, plus a summary row and a list of per-rule
 * analyses. Every method declares ExecutionException and InterruptedException.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.RuleWaveAnalysisRsp;
import cn.com.talrevex.tuia.risk.center.api.dto.WaveAnalysisRsp;
import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqSlotWaveAnalysis;

import java.util.List;
import java.util.concurrent.ExecutionException;

@AdvancedFeignClient
public interface RemoteSlotWaveAnalysisService {

    /**
     * Callers must handle both checked exceptions. When catching InterruptedException, the usual
     * Java practice is to restore the thread's interrupt flag.
     */
    PageResultDto<WaveAnalysisRsp> query4PageByRuleId(ReqSlotWaveAnalysis reqSlotWaveAnalysis) throws ExecutionException, InterruptedException;

    PageResultDto<WaveAnalysisRsp> query4PageBySlotAndRule(ReqSlotWaveAnalysis reqSlotWaveAnalysis) throws ExecutionException, InterruptedException;

    PageResultDto<WaveAnalysisRsp> query4PageBySlot(ReqSlotWaveAnalysis reqSlotWaveAnalysis) throws ExecutionException, InterruptedException;

    /**
     * Returns one WaveAnalysisRsp rather than a page, for the same request type as the paged
     * queries.
     */
    WaveAnalysisRsp getSummary(ReqSlotWaveAnalysis reqSlotWaveAnalysis) throws ExecutionException, InterruptedException;

    List<RuleWaveAnalysisRsp> getCOffLineAnalysis(ReqSlotWaveAnalysis reqSlotWaveAnalysis) throws ExecutionException, InterruptedException;

}
