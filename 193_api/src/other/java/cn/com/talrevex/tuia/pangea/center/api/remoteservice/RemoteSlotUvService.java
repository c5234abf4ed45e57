/*
 * Declares the remote client for slot UV statistics, returned either as typed SlotUvDto rows or as
 * an untyped map.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.SlotUvDto;
import cn.com.talrevex.tuia.pangea.center.api.req.SlotReq;
import cn.com.talrevex.tuia.pangea.center.api.req.SlotUvQueryReq;

import java.util.List;
import java.util.Map;

/**
 * The two calls use different request types: SlotUvQueryReq for the rows and SlotReq for the
 * per-slot map.
 */
@AdvancedFeignClient
public interface RemoteSlotUvService {
    /***
     * 查询流量uv
     * @param slotUvQueryReq
     * @return
     */
    List<SlotUvDto> findSlotUv(SlotUvQueryReq slotUvQueryReq);

    /**
     * 根据广告位id查询日统计
     *
     * @param req
     * @return
     */
    Map<String, Object> findUvBySlotIds(SlotReq req);
}
