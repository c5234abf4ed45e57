/*
 * Declares remote operations on the activities and activity groups tied to a slot: listing them,
 * adding them in a given order, re-sorting them and removing them. Methods with Region in the name
 * return a bare int or Boolean, and each V1 form adds one Byte argument to its base form. Most
 * other calls answer inside DubboResult, and many writes take a platform-version map with Integer
 * keys and String values.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityAlgoDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityGroupDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqIdAndType;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteActivityAlgoService {

    DubboResult<List<RspActivityDto>> ListActGroupById(Long slotId, Map<Integer, String> platformVersionMap);

    /**
     * Returns the same element type as ListActGroupById, but bare, and adds a Long weekFlag,
     * whereas deleteActivityGroupByRegionV1 takes weekFlag as a Byte.
     */
    List<RspActivityDto> newListActGroupById(Long slotId, Map<Integer, String> platformVersionMap, Long weekFlag);

    DubboResult<List<ActivityGroupDto>> listActByIdSlotId(Long slotId);

    DubboResult<Boolean> removeActivityBySource(Long activityId, Long slotId, Integer type);

    DubboResult<Boolean> deleteActivityGroup(Long groupId, Long slotId);

    /**
     * The sort position is an Integer here, so it can be passed null, while sortActGroup takes a
     * primitive int that cannot be.
     */
    DubboResult<Boolean> sortBySource(Long actId, Long slotId, Integer sort, int type);

    DubboResult<Boolean> sortActGroup(Long groupId, Long slotId, int sort);

    DubboResult<List<Long>> getActivityIdForCenter(Long slotId);

    DubboResult<List<RspActivityDto>> getDefaultActivityList();

    DubboResult<Boolean> addActivityAlgo(Long id, List<ReqIdAndType> actSortList, Map<Integer, String> platformVersionMap);

    DubboResult<Boolean> addActivityGroupSort(Long id, List<ReqIdAndType> actGroupSortList, Map<Integer, String> platformVersionMap);

    DubboResult<Boolean> addDefaultActivityAlgo(Long id, Map<Integer, String> platformVersionMap);

    /**
     * 根据广告位ID查询
     */
    DubboResult<List<ActivityAlgoDTO>> getAllActivityBySlotId(Long slotId);

    DubboResult<List<ActivityAlgoDTO>> getActivityAlgoByActivityId(Long slotId, Integer access);

    /**
     * 根据广告位ID查询
     */
    DubboResult<List<ActivityAlgoDTO>> selectBySlot(Long slotId);

    int addActivityAlgoByRegion(Long slotId, Long regionId, List<ReqIdAndType> idAndTypeList, Map<Integer, String> platformVersionMap);

    /**
     * The second argument is an activity id here but a region id in addActivityAlgoByRegion; both
     * are Long, so a swapped argument still compiles.
     */
    int addActivityAlgoByRegionDistinguishDeep(Long slotId, Long activityId, List<ReqIdAndType> idAndTypeList, Map<Integer, String> platformVersionMap,
                                               Map<String, Object> deepParams);

    /**
     * The Byte sits third, before the list, while removeActivityBySourceAndRegionV1 puts its Byte
     * last, so each V1 call must be matched to its own parameter order.
     */
    int addActivityAlgoByRegionDistinguishDeepV1(Long slotId, Long activityId, Byte type, List<ReqIdAndType> idAndTypeList,
                                                      Map<Integer, String> platformVersionMap, Map<String, Object> deepParams);

    /**
     * 活动组内活动排序
     */
    int addActivityGroupSortByRegion(Long groupId, Long slotId, List<ReqIdAndType> idAndTypeList, Map<Integer, String> platformVersionMap);

    int addActivityGroupSortByRegionV1(Long groupId, Long slotId, Byte type, List<ReqIdAndType> idAndTypeList, Map<Integer, String> platformVersionMap);

    /**
     * 根据0地区ID删除赛马规则
     */
    Boolean removeActivityBySourceAndRegion(Long slotId, Long actId, Integer sort, Long activityRegionId);

    Boolean removeActivityBySourceAndRegionV1(Long slotId, Long actId, Integer sort, Long activityRegionId, Byte type);

    Boolean removeActivityBySourceAndRegionAndDistinguishDeep(Long activityId, Long slotId, Integer type, Long activityRegionId,
                                                              Map<String, Object> deepParams);

    /**
     * Here the Byte is named sort and the Integer is named type, the reverse of the naming in
     * removeActivityBySourceAndRegionV1.
     */
    Boolean removeActivityBySourceAndRegionAndDistinguishDeepV1(Long activityId, Long slotId, Integer type, Long activityRegionId, Byte sort,
                                                              Map<String, Object> deepParams);
    /**
     * 根据0地区ID删除活动组
     */
    Boolean deleteActivityGroupByRegion(Long groupId, Long slotId, Long activityRegionId);

    Boolean deleteActivityGroupByRegionV1(Long groupId, Long slotId, Long activityRegionId, Byte weekFlag);

    /**
     * 根据0地区ID修改赛马规则
     */
    Boolean sortBySourceAndRegion(Long actId, Long slotId, Long activityRegionId, Integer type, int sort);

    Boolean sortBySourceAndRegionV1(Long actId, Long slotId, Byte check, Long activityRegionId, Integer type, int sort);

    /**
     * 根据0地区ID修改活动组排序
     */
    Boolean sortActGroupByRegion(Long actId, Long slotId, Long activityRegionId, int type);

    Boolean sortActGroupByRegionV1(Long id, Long slotId, Byte check, Long activityRegionId, int type);
}
