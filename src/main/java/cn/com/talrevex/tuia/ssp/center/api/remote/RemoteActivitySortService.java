/*
 * Declares remote calls that list and sort activities by slot, region, app or engine parameters,
 * give a default list for first visits, and return plan details for given IDs. It also updates
 * status in batches and replaces activity IDs from CSV rows. Most lookups take a Map<Integer,
 * String> of params and yield RspActivityDto lists, many wrapped in DubboResult. selectEnableGame,
 * getActivityBySlotAndRegion, resultDirectMediaAppIds and batchUpdateActivityId return plain
 * types.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.other.ReplaceActivityCsvDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * TODO：
 * 这个接口只用于传入槽位的情况，从TuiaActivity类型表查出数据后
 * 使用参数获取库存信息，其它业务调用的时候不需要传入库存，否则会浪费资源，因为传入的库存信息用不到
 *
 *
 */
@AdvancedFeignClient
public interface RemoteActivitySortService {

    /**
     * 根据广告位id查询最新产品结果
     * @param slotId
     * @param params
     * @return
     */
    DubboResult<List<RspActivityDto>> getActivityForCenter(Long slotId, Map<Integer, String> params);

    /**
     * 根据广告位id查询最新产品id
     * @param slotId
     * @return
     */
    DubboResult<List<Long>> getActivityIdForCenter(Long slotId);

    /**
     * 这个接口主要用于用户首次访问时
     * 提供默认的活动列表
     * @return 活动id 排序后的列表
     */
    DubboResult<List<RspActivityDto>> getDefaultActivityList();

    /**
     * 根据广告位查询活动排序结果
     * 会将 算法排序 和 包底排序 进行合并
     * @param slotId 广告位id
     * @return list
     */
    DubboResult<List<RspActivityDto>> getActivityBySlotNew(Long slotId, Map<Integer, String> params);

    /**
     * 提供给引擎方调用
     * 根据广告位查询活动排序结果
     * 会将 算法排序 和 包底排序 进行合并
     * @return list
     */
    DubboResult<List<RspActivityDto>> getEngineActivityList(Map<Integer, String> params);

    /**
     * Takes no arguments and returns ActivityDto rather than RspActivityDto.
     */
    List<ActivityDto> selectEnableGame();

    DubboResult<List<RspActivityDto>> getNewActivityList(Map<Integer, String> params);

    /**
     * 根据广告位ID和活动列表 查询活动投放计划详情信息
     * maxSlotCtr : 因为params参数中会包含一个Y标记，查询maxslot类型的活动，MaxslotOldServiceImpl转递targetCtr时需要动态计算
     *
     * @return
     */
    DubboResult<List<RspActivityDto>> getActivityPlanDetailList(List<Long> activityIdList, Map<Integer, String> params);

    /**
     * Applies one status to every listed activity of a single source.
     */
    DubboResult<Integer> batchUpdateActivtyStatusBySource(List<Long> activityIds, Integer status, Integer source);

    /**
     * Returns only activity IDs for a source within a region.
     */
    DubboResult<List<Long>> getActivityBySource(Integer source, Long regionId);

    /**
     * Keyed by region plus params, with no slot ID.
     */
    DubboResult<List<RspActivityDto>> getActivityByApp(Long regionId, Map<Integer, String> params);

    /**
     * Slot and region lookup without a DubboResult wrapper.
     */
    List<RspActivityDto> getActivityBySlotAndRegion(Long slotId, Long regionId, Map<Integer, String> params);

    /**
     * 查询活动ID批量查询下游定向的媒体账号信息
     * @param activities
     * @param directType
     * @return
     */
     Map<Long,Set<Long>> resultDirectMediaAppIds(List<Long> activities,int directType);
     /**
      * Takes CSV replacement rows and returns a list of the same row type.
      */
     List<ReplaceActivityCsvDto>batchUpdateActivityId(List<ReplaceActivityCsvDto>replaceActivityCsvDtoList);

    /**
     * Selection rests solely on the params map.
     */
    DubboResult<List<RspActivityDto>> getActivityBySubType(Map<Integer, String> params);
}
