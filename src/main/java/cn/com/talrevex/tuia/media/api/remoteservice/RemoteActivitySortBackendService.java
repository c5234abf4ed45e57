package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Ordering of promotion plans within one slot. Each plan is keyed by activityId plus activityType
 * under a slotId. sort uses a zero-based position, so 0 puts the plan first. Releasing an ordering
 * starts by resetting the slot.
 */
public interface RemoteActivitySortBackendService {
    /**
     * 查询排序后的广告
     * @param reqActivitySort
     * @return
     */
    DubboResult<PageResultDto<RspActivityDto>> getByCondition(ReqActivitySort reqActivitySort);

    /**
     * 添加排序计划
     * 解除排序首先通过广告位复位
     * @param slotId
     * @param idAndTypes
     * @return
     */
    DubboResult<Boolean> addActivitySort(Long slotId, List<ReqIdAndType> idAndTypes);

    /**
     * Takes only the slot and no plan list. addActivitySort, by contrast, is given the plans to
     * order.
     */
    DubboResult<Boolean> addDefaultActivitySort(Long slotId);

    /**
     * 移除此次排序
     * @param slotId
     * @param activityId
     * @param activityType
     * @return
     */
    DubboResult<Boolean> removeActivity(Long slotId,  Long activityId, Integer activityType);


    /**
     * 排序
     * @param slotId
     * @param activityId
     * @param activityType
     * // 位置,0代表第一位,自然顺延，无4位
     * @param position
     * @return
     */
    DubboResult<Boolean> sort(Long slotId, Long activityId, Integer activityType, int position);

    /**
     * 通过广告位id获取排过序的广告（只获取未删除，未复位，且有效的）
     * @param appId
     * @return
     */
    DubboResult<List<RspActivityDto>> getActivityByApp(Long appId);


    /**
     * 获取排序列表， （所有广告位）
     * @return
     */
    DubboResult<List<RspActivityDto>> getActivityBySlot(Long id);

    /**
     * 提供给排序中心用,只获取原始状态下有效的计划,且激活的,且按照 开始时间升序,创建时间降序,排序
     * @param slotId
     * @return
     */
    DubboResult<List<RspActivityDto>> getActivityForCenter(Long slotId);


    /**
     * 获取默认排序列表
     * @return
     */
    DubboResult<List<RspActivityDto>> getEngineActivityList();

    /**
     * 获取新计划
     * @return
     */
    DubboResult<List<RspActivityDto>> getNewActivityList();

    /**
     * 获取默认排序下的广告列表
     * @return
     */
    DubboResult<List<RspActivityDto>> getDefaultActivityList();

}
