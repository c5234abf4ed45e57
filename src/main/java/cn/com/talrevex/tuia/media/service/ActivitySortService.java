/*
 * Service contract for ordering plans within a slot: batch inserting sort entries, conditional
 * queries with a matching count, removal by activityId, slotId and type, finding the entry with
 * the highest sort value, moving a plan to a new position, and listing plans to recommend by app
 * or by slot.
 */
package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivitySortDto;

import java.util.List;

/**
 * addActivitySort and addDefaultActivitySort declare no throws clause, unlike every other method
 * here, so callers of those two get no declared TuiaMediaException and rely on the boolean result.
 * sortActivity finds a plan by activityId, slotId and type and takes the target position as a
 * primitive int.
 */
public interface ActivitySortService {

    /**
     * 批量新增计划排序
     * @param
     * @return
     */
    boolean insertBatchActivitySort(List<ActivitySortDto> activitySortDtos)throws TuiaMediaException;

    /**
     * 查询计划的优先级
     * @param
     * @return
     */
     List<ActivitySortDto> selectByCondition(ReqActivitySort reqActivitySort)throws TuiaMediaException;

    /**
     * 查询计划数量
     * @param
     * @return
     */
     int selectByConditionAmount(ReqActivitySort reqActivitySort)throws TuiaMediaException;

    /**
     * 删除
     * @param
     * @return
     */
    boolean deleteActivity(Long activityId,Long slotId,Integer type)throws TuiaMediaException;

    /**
     * 获取排序最大值
     * @param
     * @return
     */
    ActivitySortDto getMaxSortValueActivitySortDto(Long slotId)throws TuiaMediaException;

    /**
     * 查询要推广的计划
     * @param
     * @return
     */
    List<RspActivityDto> getActivityForRecommendByApp(Long appId)throws TuiaMediaException;

    /**
     * 查询要推广的计划
     * @param
     * @return
     */
    List<RspActivityDto> getActivityForRecommendBySlot(Long slotId)throws TuiaMediaException;

    /**
     * 新添的计划添加至排行榜
     * @param
     * @return
     */
    boolean addActivitySort(Long slotId,List<ReqIdAndType> list);

    /**
     * 投放方式选择“在线自然流量”时，给指定的推广位添加默认可投放所有计划
     * @param
     * @return
     */
    boolean addDefaultActivitySort(Long slotId);

    /**
     * 排序
     * @param
     * @return
     */
    boolean sortActivity(Long activityId,Long slotId,Integer type,int sortNum)throws TuiaMediaException;

}
