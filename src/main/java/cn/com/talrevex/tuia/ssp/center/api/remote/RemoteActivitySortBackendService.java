/*
 * Remote contract for ordering activities and activity groups on ad slots. Callers list candidate
 * activities, add them to a slot's sort one at a time, as groups, by copying or per region, move
 * them with a numeric sort code, and remove them. Many calls also take a Map<Integer, String>
 * reqId. Region variants add a regionId, and the DistinguishDeep variants also pass a header map.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityGroupDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivitySortDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivitySort;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqIdAndType;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteActivitySortBackendService {

    /**
     *根据条件筛选活动，供广告位页面添加时使用(表单数据做广告位排序)
     */
    public DubboResult<PageResultDto<RspActivityDto>> getByCondition(ReqActivitySort req, Map<Integer, String> reqId);

    /**
     * Takes the same arguments as getByCondition but returns a plain, unpaged list.
     */
    public List<RspActivityDto> listByCondition(ReqActivitySort req, Map<Integer, String> reqId);

    /**
     * 按条件筛选活动组，可以不筛
     */
    public DubboResult<PageResultDto<RspActivityDto>> ListActGroup(ReqActivitySort req, Map<Integer, String> reqId);

    /**
     *给定活动id,查询子活动
     */
    public DubboResult<List<RspActivityDto>> ListActGroupById(Long id, Map<Integer, String> reqId);

    /**
     * Like ListActGroupById, but it adds a superInventoryId filter and returns a bare list.
     */
    List<RspActivityDto> newListActGroupById(Long id, Map<Integer, String> reqId,Long superInventoryId);

    /**
     * Needs only a slotId, with no reqId map, and returns the activity groups for that slot.
     */
    public DubboResult<List<ActivityGroupDto>> listActByIdSlotId(Long slotId);

    /**
     * 移除指定广告位的单个活动
     */
    public DubboResult<Boolean> removeActivityBySource(Long activityId,Long slotId,Integer source);

    /**
     * 移除指定广告位的 指定活动组
     */
    public DubboResult<Boolean> deleteActivityGroup(Long activityId , Long slotId);

    /**
     * 单个活动排序
     * @param sort 1、上移排序；2、下移排序；3、置顶 ；4、置尾; 5.删除 6.增加
     */
    public DubboResult<Boolean> sortBySource(Long activityId,Long slotId,Integer source,int sort);

    /**
     * 活动组排序
     * @param sort 1、上移排序；2、下移排序；3、置顶 ；4、置尾; 5.删除 6增加
     */
    public DubboResult<Boolean> sortActGroup(Long activityGroupId,Long slotId,int sort);

    /**
     * 获取广告位的活动ID列表
     */
    public DubboResult<List<Long>> getActivityIdForCenter(Long slotId);

    /**
     * 获取slot默认活动列表
     */
    public DubboResult<List<RspActivityDto>> getDefaultActivityList();

    /**
     * 广告位复制排序
     */
    DubboResult<Boolean> addActivitySort(Long slotId,List<ReqIdAndType> reqIdAndTypes, Map<Integer, String> reqId);

    /**
     * 广告位复制排序
     */
    DubboResult<Boolean> addActivityGroupSort(Long slotId,List<ReqIdAndType> reqIdAndTypes, Map<Integer, String> reqId);

    /** 广告位复制默认规则
     * @param slotId
     * @param header
     */
    DubboResult<Boolean> addDefaultActivitySort(Long slotId, Map<Integer, String> header);

    /**
     * 根据广告位ID查询广告位所有排序
     * @param slotId
     * @return
     */
    DubboResult<List<ActivitySortDto>> getAllActivityBySlotId(Long slotId);


    /**
     * 根据活动ID 查询出排序的广告位
     * @param activityId
     * @return
     */
    DubboResult<List<ActivitySortDto>> getActivitySortByActivityId(Long activityId, Integer source);

    /**
     * 根据广告位id 查询对应的活动
     * @param slotId
     * @return
     */
    DubboResult<List<ActivitySortDto>> selectBySlot(Long slotId);

    /**
     * 分地域复制广告位排序
     * @param slotId
     * @param regionId
     * @param reqIdAndTypes
     * @param reqId
     * @return
     */
    int addActivitySortByRegion(Long slotId, Long regionId, List<ReqIdAndType> reqIdAndTypes, Map<Integer, String> reqId);

    /**
     * 分地域复制广告位排序
     * @param slotId
     * @param regionId
     * @param reqIdAndTypes
     * @param reqId
     * @param header
     * @return
     */
    int addActivitySortByRegionDistinguishDeep(Long slotId, Long regionId, List<ReqIdAndType> reqIdAndTypes, Map<Integer, String> reqId, Map<String, Object> header);

    /**
     * Group counterpart of addActivitySortByRegion; it returns an int rather than a DubboResult.
     */
    int addActivityGroupSortByRegion(Long slotId, Long regionId, List<ReqIdAndType> reqIdAndTypes, Map<Integer, String> reqId);

    /**
     * Region-scoped counterpart of removeActivityBySource, returning a bare Boolean.
     */
    Boolean removeActivityBySourceAndRegion(Long activityId, Long slotId, Integer source, Long regionId);

    /**
     * Same as removeActivityBySourceAndRegion, but it also passes a header map, as the other
     * DistinguishDeep methods do.
     */
    Boolean removeActivityBySourceAndRegionAndDistinguishDeep(Long activityId, Long slotId, Integer source, Long regionId, Map<String, Object> header);

    /**
     * Region-scoped counterpart of deleteActivityGroup.
     */
    Boolean deleteActivityGroupByRegion(Long activityGroupId, Long slotId, Long regionId);

    /**
     * Region-scoped counterpart of sortBySource; the unscoped method documents sort codes 1 up, 2
     * down, 3 top, 4 bottom, 5 delete and 6 add.
     */
    Boolean sortBySourceAndRegion(Long activityGroupId, Long slotId, Long regionId, Integer source, int sort);

    /**
     * Region-scoped counterpart of sortActGroup, taking an int sort code as that method does.
     */
    Boolean sortActGroupByRegion(Long activityGroupId, Long slotId, Long regionId, int sort);
}
