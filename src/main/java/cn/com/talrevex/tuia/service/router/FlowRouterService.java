package cn.com.talrevex.tuia.service.router;

import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.talrevex.tuia.abtest.api.dto.ABRequestDto;
import com.talrevex.tuia.abtest.api.dto.ABResponseDto;
import com.talrevex.tuia.abtest.api.dto.ABResultDto;

import java.util.List;
import java.util.Map;

/**
 *  流量入口路由器
 */
public interface FlowRouterService {
    /**
     * Runs one experiment layer for the request and records any hit in its log map.
     */
    ABResult abtestHandleResult(ObtainAdvertReq obtainAdvertReq, String layerCode);


    /**
     * Same, adding the advert id and extra data sent as JSON.
     */
    ABResult abtestHandleResult(ObtainAdvertReq obtainAdvertReq, String layerCode, Long advertId, Map<String, Object> map);

    /**
     * Empty input, no hit or failure all give an empty list.
     */
    List<ABResult> batchABTestHandleResult(List<ABRequestDto> iabRequestDtos);

    /**
     * 获取转投结果 转投域名
     */
    ABResult domainABTestHandleResult(ObtainAdvertReq obtainAdvertReq, String layerCode, Long advertId, Map<String, Object> map);

    /**
     * 用户层级分流: runs one experiment layer for the request's device and slot
     */
    ABResponseDto runABTest(ObtainAdvertReq obtainAdvertReq, String layerCode);

    /**
     * Appends the hits to the request's "abtest" log entry.
     */
    void abtestLog(ObtainAdvertReq obtainAdvertReq, List<ABResultDto> abResultDtos);
}
