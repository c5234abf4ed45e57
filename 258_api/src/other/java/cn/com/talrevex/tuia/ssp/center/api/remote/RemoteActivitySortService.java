/*
 * Declares remote queries returning activities for an ad slot, an app or a source, plus lists of
 * default, engine, new and enabled games, and one batch status update. Several methods take a map
 * keyed by Integer with String values and pass it along with the request; this interface defines
 * no meaning for its keys.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteActivitySortService {

    DubboResult<List<RspActivityDto>> getActivityForCenter(Long slotId,Map<Integer,String> domain);

    /**
     * Same slot id input as getActivityForCenter, but returns only ids and needs no domain map.
     */
    DubboResult<List<Long>> getActivityIdForCenter(Long slotId);

    DubboResult<List<RspActivityDto>> getDefaultActivityList();
    /**
     * 按投放着陆页产品条件初步筛选定向
     * @return
     */
    DubboResult<List<RspActivityDto>> getActivityBySlotNew(Long slotId, Map<Integer, String> domainMap);

    /**
     * 获取所有可用游戏
     * @param domainMap
     * @return
     */
    DubboResult<List<RspActivityDto>> getEngineActivityList(Map<Integer, String> domainMap);

    DubboResult<List<RspActivityDto>> getNewActivityList(Map<Integer, String> domainMap);

    /**
     * The only method in this interface that returns a list without the DubboResult wrapper.
     */
    List<ActivityDto> selectEnableGame();

    DubboResult<List<RspActivityDto>> getActivityPlanDetailList(List<Long> slotStrategyActivityIds, Map<Integer, String> domainMap);

    DubboResult<Integer> batchUpdateActivtyStatusBySource(List<Long> activityIds, Integer source,Integer size);

    DubboResult<List<Long>> getActivityBySource(Integer source,Long slotId);

    DubboResult<List<RspActivityDto>> getActivityByApp(Long appId,Map<Integer,String> domainMap);
}
