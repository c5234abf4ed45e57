/*
 * Declares the calls that keep an ordered schedule of activities and activity groups for each
 * slot. They list candidates, add, remove and reorder entries, and read back what a slot holds.
 * Activities are addressed by slot id, activity id and a source number, and groups by slot id and
 * group id. Several calls also take a heads map keyed by Integer.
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

/**
 * 活动排期表信息接口
 */
@AdvancedFeignClient
public interface RemoteActivitySortBackendService {

    /**
     * 广告位添加活动列表
     */
    DubboResult<PageResultDto<RspActivityDto>> getByCondition(ReqActivitySort request, Map<Integer, String> heads);

    /**
     * Pages over activity groups with the same request and heads arguments as getByCondition.
     */
    DubboResult<PageResultDto<RspActivityDto>> ListActGroup(ReqActivitySort request, Map<Integer, String> heads);

    /**
     * Returns a plain list for a single id rather than a page.
     */
    DubboResult<List<RspActivityDto>> ListActGroupById(Long id, Map<Integer, String> heads);

    DubboResult<List<ActivityGroupDto>> listActByIdSlotId(Long slotId);

    /**
     * Takes the source along with the slot and activity ids to pick the entry to remove.
     */
    DubboResult<Boolean> removeActivityBySource(Long slotId, Long actId, Integer source);

    DubboResult<Boolean> deleteActivityGroup(Long slotId, Long groupId);

    /**
     * The new position is a primitive int, so it can't be null, unlike the boxed ids.
     */
    DubboResult<Boolean> sortBySource(Long slotId, Long actId, Integer source, int sort);

    /**
     * Reorders one group within a slot; this is the group counterpart of sortBySource.
     */
    DubboResult<Boolean> sortActGroup(Long slotId, Long activityGroupId, int sort);


    DubboResult<List<Long>> getActivityIdForCenter(Long slotId);

    DubboResult<List<RspActivityDto>> getDefaultActivityList();

    /**
     * Adds all the listed entries to the slot's schedule in one call.
     */
    DubboResult<Boolean> addActivitySort(Long slotId, List<ReqIdAndType> reqIdAndTypeList, Map<Integer, String> heads);

    DubboResult<Boolean> addActivityGroupSort(Long slotId, List<ReqIdAndType> reqIdAndTypeList, Map<Integer, String> heads);

    /**
     * Takes only the slot and heads, with no list of entries.
     */
    DubboResult<Boolean> addDefaultActivitySort(Long slotId, Map<Integer, String> heads);

    DubboResult<List<ActivitySortDto>> getAllActivityBySlotId(Long slotId);

    /**
     * Looks up sort entries from the activity side, by activity id and source.
     */
    DubboResult<List<ActivitySortDto>> getActivitySortByActivityId(Long activityId, Integer source);

    DubboResult<List<ActivitySortDto>> selectBySlot(Long slotId);

}
