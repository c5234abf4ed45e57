/*
 * Declares remote lookups of slot UV data: UV rows per query, UV by slot ids as an untyped map,
 * the blacklisted slot set, and a slot-keyed UV sum over given slots and activities.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.SlotUvDto;
import cn.com.talrevex.tuia.pangea.center.api.req.SlotReq;
import cn.com.talrevex.tuia.pangea.center.api.req.SlotUvQueryReq;

import java.util.List;
import java.util.Map;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteSlotUvService {

    List<SlotUvDto> findSlotUv(SlotUvQueryReq slotUvQueryReq);

    Map<String, Object> findUvBySlotIds(SlotReq slotUvQueryReq);

    /**
     * Returns a Set, so blacklisted slot ids come back without duplicates.
     */
    Set<Long> getAllBlacklistSlot();

    /**
     * 获取最近三天跑过的投放位数据（来自sd_slot_uv_new_table）
     * @param activityIds 所有组跑过的流量加起来（去重）
     * @return <投放位id, uv数>
     */
    Map<String, Long> get3DaysSlotActUvSum(List<Long> slotIds, List<Long> activityIds);

    /**
     * 根据活动id(自带mediaId) 查询 所有 指定的投放位信息（直接查询数据库）
     * @param slotQueryReq 请求参数
     * @return 投放位信息
     */
    List<SlotUvDto> findSlotUvV2(SlotUvQueryReq slotQueryReq);

}
