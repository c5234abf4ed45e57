/*
 * Keeps an ordered list of activities for each app, and separately for each slot, by giving every
 * row a numeric activity_sort value; lists are read in ascending sort order, with ties broken by
 * newest gmt_modified first. New rows are appended after the current maximum, spaced SORT_STEP
 * apart, starting no lower than the current time in milliseconds. A move never renumbers the whole
 * list: the moved row gets a value just before, after or halfway between its new neighbours,
 * fetched as a small page from the DAO. The recommendation methods turn stored rows into activity
 * details through ActivityService, keeping the DAO's row order.
 */
package cn.com.talrevex.tuia.media.service.impl;

import cn.com.talrevex.tuia.media.api.dto.SlotDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.common.utils.CollectionUtil;
import cn.com.talrevex.tuia.media.dao.ActivitySortDAO;
import cn.com.talrevex.tuia.media.domain.ActivitySortDto;
import cn.com.talrevex.tuia.media.service.ActivityService;
import cn.com.talrevex.tuia.media.service.ActivitySortService;
import cn.com.talrevex.tuia.media.service.SlotService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 活动排序Service
 *
 */
@Service
public class ActivitySortServiceImpl implements ActivitySortService {
    /**
     * Created with the runtime class, so a subclass logs under its own name.
     */
    protected Logger logger = LoggerFactory.getLogger(this.getClass());
    // 排序值增量
    private static final long SORT_STEP = 1000000L;

    @Autowired
    private ActivitySortDAO activitySortDAO;

    @Autowired
    private SlotService slotService;

    @Autowired
    private ActivityService activityService;

    @Override
    public boolean insertBatchActivitySort(List<ActivitySortDto> activitySortDtoList) throws TuiaMediaException {
        return activitySortDAO.insertBatch(activitySortDtoList) > 0;
    }

    @Override
    public List<ActivitySortDto> selectByCondition(ReqActivitySort reqActivitySort) throws TuiaMediaException {
        if(StringUtils.isEmpty(reqActivitySort.getName())){
            if(reqActivitySort.getType() != null){

            }
        }
        // The condition object's fields (app, id, type, sort clause, paging) all go to the DAO,
        // which builds the query.
        return activitySortDAO.selectByCondition(reqActivitySort);
    }

    @Override
    public int selectByConditionAmount(ReqActivitySort reqActivitySort) throws TuiaMediaException {
        return activitySortDAO.selectByConditionAmount(reqActivitySort);
    }

    @Override
    @Transactional
    public boolean deleteActivity(Long activityAppId, Long activityId, Integer activityType) throws TuiaMediaException {
        if (activityAppId == null || activityId == null || activityType == null) {
            throw new TuiaMediaException(ErrorCode.E0001005);
        }

        return activitySortDAO.deleteActivity(activityAppId, activityId, activityType)>0;
    }

    @Override
    public ActivitySortDto getMaxSortValueActivitySortDto(Long activityAppId) throws TuiaMediaException {
        if (activityAppId == null) {
            throw new TuiaMediaException(ErrorCode.E0001005);
        }
        ReqActivitySort reqActivitySort = new ReqActivitySort();
        reqActivitySort.setAppId(activityAppId);
        reqActivitySort.setSort("activity_sort desc,gmt_modified asc");
        reqActivitySort.setRowStart(0);
        reqActivitySort.setPageSize(1);
        List<ActivitySortDto> result = activitySortDAO.selectByCondition(reqActivitySort);
        if (result.isEmpty()) {
            return null;
        }
        return result.get(0);
    }

    @Override
    public boolean sort(Long activityAppId, Long activityId, Integer activityType, int location) throws TuiaMediaException {
        if (activityAppId == null || activityId == null || location <= 0) {
            throw new TuiaMediaException(ErrorCode.E0001005);
        }
        // 第一个活动
        if (location == 1) {
            // Row with the lowest sort, i.e. the current first entry; if the activity already
            // holds it, nothing changes.
            ActivitySortDto firstSortActivity = getFirstSortActivity(activityAppId);
            if (activityId.equals(firstSortActivity.getActivityId())) {
                return true;
            }
            ReqActivitySort reqActivitySort = new ReqActivitySort();
            reqActivitySort.setAppId(activityAppId);
            reqActivitySort.setId(activityId);
            // This lookup matches on app and id only, without the type.
            List<ActivitySortDto> result = activitySortDAO.selectByCondition(reqActivitySort);
            if (result.isEmpty()) {
                throw new TuiaMediaException(ErrorCode.E0501001);
            }
            ActivitySortDto activitySortDto = result.get(0);
            // One step below the current first value puts the row ahead of everything, e.g. a
            // first value of 5000000 gives 4000000.
            activitySortDto.setActivitySort(firstSortActivity.getActivitySort() - SORT_STEP);
            activitySortDAO.update(activitySortDto);
            return true;
        }
        // Rows at 0-based offsets location-2 to location, i.e. the entries now at positions
        // location-1, location and location+1; fewer than two means the target lies beyond the
        // list end.
        List<ActivitySortDto> result = getLocationSortActivity(activityAppId, location);
        if (result.size() < 2) {
            throw new TuiaMediaException(ErrorCode.E0501002);
        }
        // 查询要操作的活动
        ReqActivitySort reqActivitySort = new ReqActivitySort();
        reqActivitySort.setAppId(activityAppId);
        reqActivitySort.setId(activityId);
        reqActivitySort.setType(activityType);
        List<ActivitySortDto> rst = activitySortDAO.selectByCondition(reqActivitySort);
        if (rst.isEmpty()) {
            throw new TuiaMediaException(ErrorCode.E0501001);
        }
        ActivitySortDto activitySortDto = rst.get(0);
        // The moving row is recognised by its sort value and type rather than by id; if it already
        // sits at the target position, nothing is written.
        if (result.get(1).getActivitySort().equals(activitySortDto.getActivitySort()) && result.get(1).getActivityType().equals(activitySortDto.getActivityType())) {
            return true;
        }
        // The row is just above the target, so it moves down one place and takes a value between
        // the target row and the one after it, or goes one step past the target when the target is
        // last.
        if (result.get(0).getActivitySort().equals(activitySortDto.getActivitySort()) && result.get(0).getActivityType().equals(activitySortDto.getActivityType())) {
            if (result.size() == 2) {
                // Example: target sort 7000000 and no third row gives 8000000.
                activitySortDto.setActivitySort((result.get(1).getActivitySort() + SORT_STEP));
            } else {
                activitySortDto.setActivitySort((result.get(1).getActivitySort() + result.get(2).getActivitySort()) / 2);
            }
        } else {
            if (result.size() == 2) {
                // The target is the last entry: a row currently before it moves after it, a row
                // after it moves before it.
                if (activitySortDto.getActivitySort() < result.get(1).getActivitySort()) {
                    activitySortDto.setActivitySort(result.get(1).getActivitySort() + SORT_STEP);
                } else {
                    activitySortDto.setActivitySort(result.get(1).getActivitySort() - SORT_STEP);
                }
            } else {
                // A value below the third row means the row lies above this window and moves down:
                // it lands between the target and the row after it, e.g. (3000000 + 4000000) / 2 =
                // 3500000. Otherwise it comes from below and lands between the target's
                // predecessor and the target.
                if (activitySortDto.getActivitySort() < result.get(2).getActivitySort()) {
                    activitySortDto.setActivitySort((result.get(1).getActivitySort() + result.get(2).getActivitySort()) / 2);
                } else {
                    activitySortDto.setActivitySort((result.get(0).getActivitySort() + result.get(1).getActivitySort()) / 2);
                }
            }
        }
        // Only the moved row is written; every other row keeps its value.
        activitySortDAO.update(activitySortDto);
        return true;
    }

    @Override
    public List<RspActivityDto> getActivityForRecommendByApp(Long appId) throws TuiaMediaException {
        if (appId == null) {
            throw new TuiaMediaException(ErrorCode.E0001005);
        }
        // Each stored row becomes one detail entry in the DAO's order, looked up by activity id
        // and type.
        List<ActivitySortDto> sortList = activitySortDAO.getActivityForRecommend(appId);
        List<RspActivityDto> result = new ArrayList<>();
        for (ActivitySortDto activitySortDto : sortList) {
            RspActivityDto rspActivityDto = activityService.getActivityPlanDetail(activitySortDto.getActivityId(), activitySortDto.getActivityType());
            result.add(rspActivityDto);
        }
        return result;
    }

    @Override
    public List<RspActivityDto> getActivityForRecommendBySlot(Long slotId) throws TuiaMediaException {
        if (slotId == null) {
            throw new TuiaMediaException(ErrorCode.E0001005);
        }


        // 获取Slot信息
        try {
            // The slot must exist before its rows are read; a missing slot throws E0001005 inside
            // the try, so the catch below rewraps it as E9999999 like any other failure.
            SlotDto slot = slotService.selectById(slotId);
            if (slot == null) {
                logger.error("Not found slot, slotId=" + slotId);
                throw new TuiaMediaException(ErrorCode.E0001005);
            }
            List<ActivitySortDto> sortList = activitySortDAO.getActivityForRecommendBySlot(slotId);

            List<RspActivityDto> result = new ArrayList<>();
            for (ActivitySortDto activitySortDto : sortList) {
                RspActivityDto rspActivityDto = activityService.getActivityPlanDetail(activitySortDto.getActivityId(), activitySortDto.getActivityType());
                result.add(rspActivityDto);
            }
            return result;
        } catch (Exception e) {
            logger.error("RemoteActivitySortBackendServiceImpl.getActivityMapByApp is error");
            throw new TuiaMediaException(ErrorCode.E9999999,e);
        }

    }

    @Override
    public boolean addActivitySort(Long activityAppId, List<ReqIdAndType> idAndTypes) {
        try {
            // The first new value is the current time in milliseconds unless the app already holds
            // a value at or above it; then it is the maximum plus one step.
            Long sort = new Date().getTime();
            ActivitySortDto result = getMaxSortValueActivitySortDto(activityAppId);
            if (result != null) {
                if (result.getActivitySort() >= sort) {
                    sort = result.getActivitySort() + SORT_STEP;
                }
            }
            // 获取活动app对应的所有已经添加的编排内容
            ReqActivitySort reqActivitySort = new ReqActivitySort();
            reqActivitySort.setAppId(activityAppId);
            List<ActivitySortDto> existList = selectByCondition(reqActivitySort);
            // 对已经存在的作一个hash，方便过滤
            Set<String> existActivity = new HashSet<>(existList.size());
            for (ActivitySortDto activitySortDto : existList) {
                // Keys are "id-type", so the same id with a different type counts as a separate
                // entry.
                existActivity.add(activitySortDto.getActivityId() + "-" + activitySortDto.getActivityType());
            }

            // Only the "id" field of the requested pairs is passed on; each inserted row takes its
            // type from the fetched activity.
            List<RspActivityDto> activityDtoList = activityService.getActivityByIds(CollectionUtil.getFieldList(idAndTypes, "id"));
            List<ActivitySortDto> activitySortDtoList = new ArrayList<>();
            for (RspActivityDto activityDto : activityDtoList) {
                ReqIdAndType reqIdAndType = new ReqIdAndType();
                reqIdAndType.setId(activityDto.getId());
                reqIdAndType.setType(activityDto.getType());
                // 不存在的活动才去加入列表
                if (!existActivity.contains(activityDto.getId() + "-" + activityDto.getType())) {
                    ActivitySortDto activitySortDto = new ActivitySortDto();
                    activitySortDto.setActivityAppId(activityAppId);
                    activitySortDto.setActivityId(activityDto.getId());
                    activitySortDto.setActivityType(activityDto.getType());
                    activitySortDto.setActivitySort(sort);
                    // Consecutive new rows get increasing values, e.g. T, T+1000000, T+2000000, so
                    // they follow existing rows in fetch order.
                    sort = sort + SORT_STEP;
                    activitySortDtoList.add(activitySortDto);
                }
            }
            // A batch insert runs only when there is something new to insert.
            if (!activitySortDtoList.isEmpty())
                insertBatchActivitySort(activitySortDtoList);
            return true;
        } catch (Exception e) {
            logger.error("RemoteActivitySortBackendServiceImpl.addActivitySort is error", e);
            return false;
        }
    }

    @Override
    public boolean addDefaultActivitySort(Long activityAppId) {
        try {
            List<ReqIdAndType> idAndTypes = new ArrayList<>();
            ReqActivitySort condition = new ReqActivitySort();
            condition.setAppId(0L);
            condition.setSort("activity_sort asc,gmt_modified desc");
            List<ActivitySortDto> needList = selectByCondition(condition);
            for(ActivitySortDto activitySortDto:needList){
                ReqIdAndType idAndType = new ReqIdAndType();
                idAndType.setId(activitySortDto.getActivityId());
                idAndType.setType(activitySortDto.getActivityType());
                idAndTypes.add(idAndType);
            }
            return addActivitySort(activityAppId, idAndTypes);
        } catch (Exception e) {
            logger.error("RemoteActivitySortBackendServiceImpl.addDefaultActivitySort is error", e);
            return false;
        }
    }


    /**
     * Lowest sort value (newest modification on ties), or null when the app has no rows.
     */
    private ActivitySortDto getFirstSortActivity(Long activityAppId) throws TuiaMediaException {
        ReqActivitySort reqActivitySort = new ReqActivitySort();
        reqActivitySort.setAppId(activityAppId);
        reqActivitySort.setRowStart(0);
        reqActivitySort.setPageSize(1);
        reqActivitySort.setSort("activity_sort asc,gmt_modified desc");
        List<ActivitySortDto> result = activitySortDAO.selectByCondition(reqActivitySort);
        if (!result.isEmpty()) {
            return result.get(0);
        }
        return null;
    }

    /**
     * Row offset location-2 needs location of at least 2; sort() calls this only after handling
     * location 1. Returns up to three rows.
     */
    private List<ActivitySortDto> getLocationSortActivity(Long activityAppId, int location) throws TuiaMediaException {
        ReqActivitySort reqActivitySort = new ReqActivitySort();
        reqActivitySort.setAppId(activityAppId);
        reqActivitySort.setRowStart(location - 2);
        reqActivitySort.setPageSize(3);
        reqActivitySort.setSort("activity_sort asc,gmt_modified desc");
        List<ActivitySortDto> result = activitySortDAO.selectByCondition(reqActivitySort);
        return result;
    }

    /**
     * Asks the DAO to rewrite values from startSort's value using SORT_STEP, then rereads that row
     * so the caller works with its value after the rewrite.
     */
    private ActivitySortDto resetActivitySort(Long slotId, ActivitySortDto startSort) throws TuiaMediaException {
        activitySortDAO.updateSortBatch(slotId, startSort.getActivitySort(), SORT_STEP);
        return activitySortDAO.select(slotId, startSort.getActivityId(), startSort.getActivityType());
    }

    /**
     * Pages by slot rather than app: at most two rows starting at 0-based row offset location.
     */
    private List<ActivitySortDto> getActivitySortAround(Long slotId, int location) throws TuiaMediaException {
        ReqActivitySort reqActivitySort = new ReqActivitySort();
        reqActivitySort.setSlotId(slotId);
        reqActivitySort.setPageSize(2);
        reqActivitySort.setRowStart(location);
        reqActivitySort.setSort("activity_sort asc,gmt_modified desc");
        return activitySortDAO.selectByCondition(reqActivitySort);
    }

    /**
     * Returns 0 when the activity is not in the slot's list; otherwise it returns the position the
     * DAO computes from the row's sort value.
     */
    private int getActivitySortLocation(Long slotId, Long activityId, Integer activityType) throws TuiaMediaException {
        ActivitySortDto activitySort = activitySortDAO.select(slotId, activityId, activityType);
        if (activitySort == null) {
            return 0;
        }
        return activitySortDAO.selectSortLocation(slotId, activitySort.getActivitySort());
    }

    /**
     * With one neighbour, the row goes one step past it, e.g. 9000000 gives 10000000. With two, it
     * takes their integer midpoint, e.g. 3000000 and 4000000 give 3500000. A gap below 2 leaves no
     * integer strictly between them, so the larger neighbour's values are rewritten before
     * averaging.
     */
    private long getActivitySortValue(Long slotId, List<ActivitySortDto> aroundSortList) throws TuiaMediaException {

        // 1.如果是最后1个，直接加一个sort值
        if (aroundSortList.size() == 1) {
            ActivitySortDto aroundSortMin = aroundSortList.get(0);
            return aroundSortMin.getActivitySort() + SORT_STEP;
        }

        // 2.检查出相邻的sort值
        ActivitySortDto aroundSortMin = aroundSortList.get(0);
        ActivitySortDto aroundSortMax = aroundSortList.get(1);

        // 3.如果相差小于2，表示步长已经不够，需要进行sort全排序
        if (aroundSortMax.getActivitySort() - aroundSortMin.getActivitySort() < 2) {
            aroundSortMax = resetActivitySort(slotId, aroundSortMax);
        }

        // 4.去相邻数据的平均值，来作为目标值
        return (aroundSortMax.getActivitySort() + aroundSortMin.getActivitySort()) / 2;

    }

    @Override
    public boolean sortActivity(Long slotId, Long activityId, Integer activityType, int destLocation) throws TuiaMediaException {
        // 检查参数
        if (slotId == null || activityId == null || activityType == null || destLocation <= 0) {
            return false;
        }

        // 检查活动是否被编排进来了
        int origLocation = getActivitySortLocation(slotId, activityId, activityType);
        if (origLocation <= 0 || destLocation == origLocation) {
            return false;
        }

        // 抓取sort值前后的活动列表(1条或2条)
        // 1.向前移动
        // 2.向后移动
        int offset = destLocation < origLocation ? -1 : 0;
        List<ActivitySortDto> aroundSortList = getActivitySortAround(slotId, destLocation + offset);
        if (aroundSortList.isEmpty()) {
            return false;
        }

        // 计算新的sort值
        long sort = getActivitySortValue(slotId, aroundSortList);

        // 更新新的sort值
        return (activitySortDAO.updateSort(slotId, activityId, activityType, sort) > 0);
    }


}
