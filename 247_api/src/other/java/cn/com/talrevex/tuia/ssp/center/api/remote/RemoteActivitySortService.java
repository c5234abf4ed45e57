/*
 * Declares a remote client for looking up activity plans by center, slot, app, region, source or
 * tag map, plus batch status and id-replacement updates. Many lookups pair their key with a
 * Map<Integer, String> of tags and return RspActivityDto lists. Some results come wrapped in
 * DubboResult and some come back bare. The interface holds no shared state and requires no call
 * order.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.other.ReplaceActivityCsvDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup.ReqSlotActivityGroup;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Through this annotation the interface is used as a remote client. Callers must unwrap
 * DubboResult for some methods but not for others.
 */
@AdvancedFeignClient
public interface RemoteActivitySortService {

    /**
     * Returns full activity DTOs for a center, narrowed by the tags map.
     */
    DubboResult<List<RspActivityDto>> getActivityForCenter(Long centerId, Map<Integer, String>  tags);

    /**
     * Takes no tags and returns ids only, unlike the DTO variant above.
     */
    DubboResult<List<Long>> getActivityIdForCenter(Long centerId);

    /**
     * 获取一部分默认的活动
     * @return
     */
    DubboResult<List<RspActivityDto>> getDefaultActivityList();

    /**
     * 根据slotId或者广告位标签获取投放计划
     *
     */
    DubboResult<List<RspActivityDto>> getActivityBySlotNew(Long slotId, Map<Integer, String> tags);


    /**
     * Keyed only by the tags map, with no slot, app or center id.
     */
    DubboResult<List<RspActivityDto>> getEngineActivityList(Map<Integer, String> tags);


    /**
     * Takes no arguments and returns ActivityDto rather than RspActivityDto, without a DubboResult
     * wrapper.
     */
    List<ActivityDto> selectEnableGame();

    /**
     * Like the engine list, this is keyed only by the tags map.
     */
    DubboResult<List<RspActivityDto>> getNewActivityList(Map<Integer, String> tags);


    /**
     * Fetches details for the given ids, filtered by tags.
     */
    DubboResult<List<RspActivityDto>> getActivityPlanDetailList(List<Long> activtyIds, Map<Integer, String> tags);

    /**
     * auth下线来源端订单
     *
     * @param sourceIds
     * @param sourceType
     * @param endReason
     * @return
     */
    DubboResult<Integer> batchUpdateActivtyStatusBySource(List<Long> sourceIds, Integer sourceType, Integer endReason);


    /**
     * Returns ids only, selected by source and msItemId together.
     */
    DubboResult<List<Long>> getActivityBySource(Integer source, Long msItemId);

    /**
     * 获取APP维度下增投计划
     *
     * @param appId
     * @param tags
     * @return
     */
    DubboResult<List<RspActivityDto>> getActivityByApp(Long appId, Map<Integer, String> tags);

    /**
     * 根据广告位和区域获取投放计划
     *
     * @param slotId
     * @param regionId
     * @param tags
     * @return
     */
    List<RspActivityDto> getActivityBySlotAndRegion(Long slotId, Long regionId, Map<Integer, String> tags);

    /**
     * 获取活动组信息,并结合标签
     *
     * @param reqSlotActivityGroup
     * @param tags
     * @return
     */
    List<RspActivityDto> getActivityGroupList(ReqSlotActivityGroup reqSlotActivityGroup, Map<Integer, String> tags);

    /**
     * 根据activityId、actSource
     * 返回定向的媒体应用id
     *
     * @return
     */
    Map<Long, Set<Long>> resultDirectMediaAppIds(List<Long> activityIds, int source);

    /**
     * Takes a list of ReplaceActivityCsvDto rows and returns a list of the same type.
     */
    List<ReplaceActivityCsvDto> batchUpdateActivityId(List<ReplaceActivityCsvDto> replaceActivityCsvDtoList);

    /**
     * Shares its signature with the V2 method below, so callers choose a version by name.
     */
    DubboResult<List<RspActivityDto>> getActivityBySubType(Map<Integer, String> tags);

    DubboResult<List<RspActivityDto>> getActivityBySubTypeV2(Map<Integer, String> tags);
}
