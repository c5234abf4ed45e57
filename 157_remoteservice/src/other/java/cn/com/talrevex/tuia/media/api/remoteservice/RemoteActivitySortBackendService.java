/*
 * Declares a Dubbo remote contract for querying and ordering activities. Every method wraps its
 * result in DubboResult, and the ordering operations are keyed by slotId. Within a slot, a single
 * activity is named by its id together with atType, while addActivitySort takes a list of
 * ReqIdAndType pairs.
 */
package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * The position argument of sort is a primitive int, so it cannot be null, whereas the other ids
 * and types are boxed and can be.
 */
public interface RemoteActivitySortBackendService {

    /**
     * @description 根据条件查询活动
     */
    DubboResult<PageResultDto<RspActivityDto>> getByCondition(ReqActivitySort req);

    /**
     * @description  配置活动排序
     */
    DubboResult<Boolean> addActivitySort(Long slotId, List<ReqIdAndType> idAndTypes);

    /**
     * @description  默认活动排序
     */
    DubboResult<Boolean> addDefaultActivitySort(Long slotId);

    /**
     * @description  删除活动排序
     */
    DubboResult<Boolean> removeActivity(Long slotId, Long activityId, Integer atType);

    /**
     * @description  活动排序
     */
    DubboResult<Boolean> sort(Long slotId, Long activityId, Integer atType, int position);

    /**
     * Like the single-id lookups below it, this takes one Long id and returns a plain list rather
     * than the paged result of getByCondition.
     */
    DubboResult<List<RspActivityDto>> getActivityByApp(Long id);
    /**
     * @description  获取新版积分墙的广告列表
     */
    DubboResult<List<RspActivityDto>> getActivityBySlotNew(Long id);
    /**
     * @description 广告详情
     */
    DubboResult<List<RspActivityDto>> getActivityForCenter(Long id);
    /**
     * @description 获取实时引擎的投放数据
     */
    DubboResult<List<RspActivityDto>> getEngineActivityList();
    /**
     * @description 获取新版引擎的投放数据
     */
    DubboResult<List<RspActivityDto>> getNewActivityList();

    /**
     * @description 获取默认投放策略
     */
    DubboResult<List<RspActivityDto>> getDefaultActivityList();
    /**
     * 获取计划列表
     * @param slotIds
     * @return
     */
    DubboResult<List<RspActivityDto>> getActivityPlanDetailList(List<Long> slotIds);

}
