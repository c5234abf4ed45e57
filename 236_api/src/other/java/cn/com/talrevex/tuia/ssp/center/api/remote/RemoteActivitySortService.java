/*
 * Declares read calls that return activities for a slot, an app or a list of ids, plus two calls
 * that read and bulk-change activities by source. Most calls return RspActivityDto lists and take
 * a heads map keyed by Integer. getActivityIdForCenter and getDefaultActivityList have the same
 * signatures as in RemoteActivitySortBackendService.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 活动排期表信息接口
 */
@AdvancedFeignClient
public interface RemoteActivitySortService {

       /**
     * 获得广告位的活动列表
     */
    DubboResult<List<RspActivityDto>> getActivityForCenter(Long slotId, Map<Integer, String> heads);

    DubboResult<List<Long>> getActivityIdForCenter(Long slotId);

    DubboResult<List<RspActivityDto>> getDefaultActivityList();

    DubboResult<List<RspActivityDto>> getActivityBySlotNew(Long slotId, Map<Integer, String> heads);

    DubboResult<List<RspActivityDto>> getEngineActivityList(Map<Integer, String> heads);

    DubboResult<List<RspActivityDto>> getNewActivityList(Map<Integer, String> heads);

    DubboResult<List<RspActivityDto>> getActivityPlanDetailList(List<Long> activityIds, Map<Integer, String> heads);

    /**
     * Sets newStatus on the listed activity ids for the given source and returns an Integer.
     */
    DubboResult<Integer> batchUpdateActivtyStatusBySource(List<Long> updateActivity, Integer source, Integer newStatus);

    /**
     * Argument order here puts source before activityId.
     */
    DubboResult<List<Long>> getActivityBySource(Integer source, Long activityId);

    DubboResult<List<RspActivityDto>> getActivityByApp(Long appId, Map<Integer, String> heads);




}
