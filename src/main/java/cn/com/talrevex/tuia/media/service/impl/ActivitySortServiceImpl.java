/*
 * Maintains a per-slot ordering of activities stored as numeric sort values, where slot 0 holds
 * the global list that other slots fall back to or copy from. New activities are appended with
 * values taken from the current time or the slot's maximum, spaced by SORT_STEP. Reordering gives
 * the moved activity a value between its new neighbours and respaces the slot when no integer
 * fits. Recommendation lists merge a slot's custom list with the global one according to the
 * slot's direct mode, then each entry is resolved to activity details through ActivityService and
 * filtered by status and slot type.
 */
package cn.com.talrevex.tuia.media.service.impl;

import cn.com.talrevex.tuia.media.api.dto.SlotDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dao.ActivitySortDAO;
import cn.com.talrevex.tuia.media.dataobject.ActivitySlotDO;
import cn.com.talrevex.tuia.media.domain.ActivitySortDto;
import cn.com.talrevex.tuia.media.service.ActivityService;
import cn.com.talrevex.tuia.media.service.ActivitySlotService;
import cn.com.talrevex.tuia.media.service.ActivitySortService;
import cn.com.talrevex.tuia.media.service.MediaAppActivityService;
import cn.com.talrevex.tuia.media.service.SlotService;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class ActivitySortServiceImpl implements ActivitySortService{

    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Gap left between consecutive sort values so later moves can insert midpoints; a gap of 10000
     * leaves room for repeated halving before resetActivitySort is needed.
     */
    private static final long SORT_STEP = 10000L;


    @Autowired
    private ActivitySortDAO activitySortDAO;
    @Autowired
    private SlotService slotService;
    @Autowired
    private ActivityService activityService;
    @Autowired
    private ActivitySlotService activitySlotService;
    @Autowired
    private MediaAppActivityService mediaAppActivityService;

    @Override
    public boolean insertBatchActivitySort(List<ActivitySortDto> activitySortDtoList)
        throws TuiaMediaException {
        // True when the DAO reports at least one inserted row.
        return activitySortDAO.insertBatch(activitySortDtoList) > 0;
    }

    @Override
    public List<ActivitySortDto> selectByCondition(ReqActivitySort reqActivitySort)
        throws TuiaMediaException {
        // A name filter replaces any activity ids on the caller's request object with the ids
        // matching that name.
        if (!StringUtils.isEmpty(reqActivitySort.getName())) {
            List<Long> list = activityService.getIdsByName(reqActivitySort.getName());
            if (CollectionUtils.isEmpty(list)) {
                // When no activity matches the name, the id filter becomes the single id 0 rather
                // than an empty list.
                reqActivitySort.setActivityIds(Lists.newArrayList(0L));
            } else {
                reqActivitySort.setActivityIds(list);
            }
        }
        return activitySortDAO.selectByCondition(reqActivitySort);
    }


    @Override
    public int selectByConditionAmount(ReqActivitySort reqActivitySort)
        throws TuiaMediaException {
        return activitySortDAO.selectByConditionAmount(reqActivitySort);
    }

    @Override
    @Transactional
    public boolean deleteActivity(Long slotId, Long activityId, Integer activityType)
        throws TuiaMediaException {
        // Only activity id and type are required; slotId goes to the DAO as given, null included.
        if(activityId == null || activityType == null){
            throw new TuiaMediaException(ErrorCode.E0001005);
        }
        return activitySortDAO.deleteActivity(slotId, activityId, activityType) > 0;
    }

    @Override
    public ActivitySortDto getMaxSortValueActivitySortDto(Long slotId) throws TuiaMediaException {
        if(slotId == null){
            throw new TuiaMediaException(ErrorCode.E0001005);
        }
        ReqActivitySort reqActivitySort = new ReqActivitySort();
        reqActivitySort.setSlotId(slotId);
        // 排序的值是时间戳, 所以数字结果越大, 时间越晚
        reqActivitySort.setSort("activity_sort desc,gmt_modified asc");
        // One row from the top of the descending order holds the slot's largest sort value, and
        // ties go to the earliest-modified row.
        reqActivitySort.setRowStart(0);
        reqActivitySort.setPageSize(1);
        List<ActivitySortDto> result = activitySortDAO.selectByCondition(reqActivitySort);
        // An empty slot yields null, which addActivitySort reads as having no existing maximum.
        if (result.isEmpty()) {
            return null;
        }
        return result.get(0);
    }

    @Override
    public List<RspActivityDto> getActivityForRecommendByApp(Long appId)
        throws TuiaMediaException {
        if(appId == null){
            throw new TuiaMediaException(ErrorCode.E0001005);
        }
        List<ActivitySortDto> sortList = activitySortDAO.getActivityForRecommendByApp(appId);
        List<RspActivityDto> result = new ArrayList<>();
        // One detail lookup per sort entry in the DAO's order, with no status filtering, unlike
        // getActivityForRecommendBySlot.
        for (ActivitySortDto activitySortDto : sortList) {
            RspActivityDto rspActivityDto = activityService.getActivityPlanDetail(
                activitySortDto.getActivityId(), activitySortDto.getActivityType());
            result.add(rspActivityDto);
        }
        return result;
    }

    /**
     * 获取指定版位下的活动排序列表;
     * 考虑引流模式的情况
     * @param slotId
     * @return
     * @throws TuiaMediaException
     */
    private List<ActivitySortDto> getActivityBySlot(Long slotId) throws TuiaMediaException {
        ActivitySlotDO activitySlot = activitySlotService.getBySlotId(slotId);
        // Slot 0 stands for the global priority list, used whenever a slot has no activity-slot
        // record or no custom entries.
        if (activitySlot == null) {
            //如果不存在活动排序模块, 则使用全局优先级规则
            return activitySortDAO.getActivityForRecommendBySlot(0L);
        }
        //如果存在活动优先级规则, 则获取该版位的活动列表
        List<ActivitySortDto> customSortList = activitySortDAO.getActivityForRecommendBySlot(slotId);
        if (CollectionUtils.isEmpty(customSortList)) {
            return activitySortDAO.getActivityForRecommendBySlot(0L);
        }
        // Direct modes other than 1 and 2 also return the custom list as stored.
        if (activitySlot.getDirectMode() == 1) {
            //如果引流模式是"仅媒体直投", 则使用该版位自定义优先级列表
            return customSortList;
        } else if (activitySlot.getDirectMode() == 2) {
            //如果引流是"媒体直投与TUIA投放均可", 则使用该版位自定义优先级列表+全局优先级列表
            for (int i = 0; i < customSortList.size(); i++) {
                // Custom entries are renumbered 0..n-1 and global entries from n onward, so every
                // global value lies above every custom one; with two custom and three global
                // entries the values are 0,1 and 2,3,4. The new values live only in these returned
                // objects and are not written back here.
                customSortList.get(i).setActivitySort((long) i);
            }
            //全局优先级列表
            List<ActivitySortDto> defaultSortList = activitySortDAO.getActivityForRecommendBySlot(0L);
            for (int j = 0; j < defaultSortList.size(); j++) {
                defaultSortList.get(j).setActivitySort((long) (j + customSortList.size()));
            }
            // Ordering comes from ActivitySortDto's natural ordering. A default entry of an
            // activity that is already in the custom list is dropped, not swapped in.
            TreeSet<ActivitySortDto> customSortSet = new TreeSet<>(customSortList);
            // A global entry is dropped when a custom entry has the same activity id and type, so
            // that activity keeps its custom position; custom [A,B] with global [C,A,D] leaves C
            // at 2 and D at 4.
            defaultSortList.removeIf(d -> customSortList.stream().anyMatch(c -> c.getActivityId().equals(d.getActivityId()) && c.getActivityType().equals(d.getActivityType())));
            customSortSet.addAll(defaultSortList);
            return new ArrayList<>(customSortSet);
        }
        return customSortList;
    }

    @Override
    public List<RspActivityDto> getActivityForRecommendBySlot(Long slotId)
        throws TuiaMediaException {
        if (slotId == null) {
            throw new TuiaMediaException(ErrorCode.E0001005);
        }
        try {
            // The lookup is inside the try, so the E0001005 thrown for a missing slot is caught
            // below and rethrown as E9999999 with it as the cause.
            SlotDto slot = slotService.selectById(slotId);
            if (slot == null) {
                logger.error("Not found slot, slotId=" + slotId);
                throw new TuiaMediaException(ErrorCode.E0001005);
            }

            //获取版位对应的推荐列表
            List<ActivitySortDto> sortList = getActivityBySlot(slotId);
            List<RspActivityDto> result = new ArrayList<>();
            for (ActivitySortDto activitySortDto : sortList) {
                RspActivityDto rspActivityDto = activityService.getActivityPlanDetail(
                    activitySortDto.getActivityId(), activitySortDto.getActivityType());

                //过滤未启用或未发布的活动
                if (rspActivityDto == null
                    || rspActivityDto.getIsEnable() != 1
                    || rspActivityDto.getIsPublish() != 1) {
                    continue;
                }
                //强制曝光
                if (slot.getSlotType() == 9 && (rspActivityDto.getMsIdList() != null && rspActivityDto
                    .getMsIdList().contains(slot.getSlotMsId()))) {
                    result.add(rspActivityDto);
                    continue;
                }
                //cpm 跳过
                if (slot.getSlotType() == 8) {
                    continue;
                }
                result.add(rspActivityDto);
            }
            return result;
        } catch (Exception e) {
            logger.error("ActivitySortService.getActivityForRecommendBySlot is error");
            throw new TuiaMediaException(ErrorCode.E9999999, e);
        }
    }

    /**
     * 自动添加活动到版位下
     * @param slotId
     * @return
     */
    @Override
    public boolean addActivitySort(Long slotId,List<ReqIdAndType> idAndTypes) {

        try {
            // Sort values start at the current epoch milliseconds, so new additions sort after
            // earlier ones.
            Long sort = new Date().getTime();

            //每次只要有添加活动的时候,都和该版位最大的排序值我的排序值最大
            ActivitySortDto result = getMaxSortValueActivitySortDto(slotId);
            // For example, if now is T and the slot's maximum is T+5000, the first new entry gets
            // T+15000; if the maximum is below T, the first entry gets T.
            if (result != null && result.getActivitySort() >= sort) {
                //如果当前版位下存在排序记录, 且排序记录的最大值>=当前时间戳, 则使用最大值+步长
                sort = result.getActivitySort() + SORT_STEP;
            }

            //排除已存在的活动，防止重复
            ReqActivitySort reqActivitySort = new ReqActivitySort();
            reqActivitySort.setSlotId(slotId);
            // Existing entries are keyed as "id-type" strings, so both id and type must match for
            // an activity to count as present.
            List<ActivitySortDto> existList = selectByCondition(reqActivitySort);
            Set<String> existActivity = new HashSet<>(existList.size());
            for (ActivitySortDto activitySortDto : existList) {
                existActivity.add(activitySortDto.getActivityId()+"-"+activitySortDto.getActivityType());
            }

            List<ActivitySortDto> activitySortDtoList = new ArrayList<>();
            SlotDto slotDto=null;
            // Slot 0 is never looked up, so the direct-media check below applies only to other
            // slots that exist.
            if(!slotId.equals(0L)){
                slotDto=slotService.selectById(slotId);
            }
            for (ReqIdAndType idAndType : idAndTypes
                ) {
                //当前版位不为默认版位的时候
                if(slotDto!=null){
                    RspActivityDto rspActivityDto = activityService.getActivityPlanDetail(
                            idAndType.getId(), idAndType.getType());
                    //当前的活动为直投活动
                    if(rspActivityDto!=null && 1==rspActivityDto.getIsDirectMedia()){
                        List<Long> directMediaApp=mediaAppActivityService.getActivityDirectedMediaApp(idAndType.getId(), idAndType.getType());
                        if(!CollectionUtils.isEmpty(directMediaApp)){
                            //直投活动没有配置当前活动直投媒体
                            if(!directMediaApp.contains(slotDto.getAppId())){
                                continue;
                            }
                        }
                    }

                }
                ReqIdAndType reqIdAndType = new ReqIdAndType();
                reqIdAndType.setId(idAndType.getId());
                reqIdAndType.setType(idAndType.getType());
                //不存在的才添加
                if (!existActivity.contains(idAndType.getId()+"-"+idAndType.getType())) {
                    ActivitySortDto activitySortDto = new ActivitySortDto();
                    activitySortDto.setActivitySlotId(slotId);
                    activitySortDto.setActivityId(idAndType.getId());
                    activitySortDto.setActivityType(idAndType.getType());
                    activitySortDto.setActivitySort(sort);
                    // Each inserted activity takes the next value, which keeps input order;
                    // skipped or already present activities use no value.
                    sort+=SORT_STEP;
                    activitySortDtoList.add(activitySortDto);
                }
            }
            if (!activitySortDtoList.isEmpty()) {
                this.insertBatchActivitySort(activitySortDtoList);
            }

        } catch (Exception e) {
            // Any failure, including one from the batch insert, is logged and reported as false
            // rather than thrown.
            logger.error("ActivitySortService.addActivitySort is error", e);
            return false;
        }
        return true;
    }

    /**
     * 手动添加默认活动
     * @param slotId
     * @return
     */
    @Override
    public boolean addDefaultActivitySort(Long slotId) {
        try {
            List<ReqIdAndType> idAndTypes = new ArrayList<>();
            ReqActivitySort condition = new ReqActivitySort();
            // Reads the global list in ascending order and passes it to addActivitySort, so the
            // target slot gets the global activities appended in global order. Activities the slot
            // already has are left out, and so are direct-media activities aimed at other apps.
            condition.setSlotId(0L);
            condition.setSort("activity_sort asc,gmt_modified desc");
            List<ActivitySortDto> needList = this.selectByCondition(condition);
            for (ActivitySortDto activitySortDto : needList) {
                ReqIdAndType idAndType = new ReqIdAndType();
                idAndType.setId(activitySortDto.getActivityId());
                idAndType.setType(activitySortDto.getActivityType());
                idAndTypes.add(idAndType);
            }
            return addActivitySort(slotId, idAndTypes);
        } catch (Exception e) {
            logger.error("ActivitySortService.addDefaultActivitySort is error", e);
            return false;
        }
    }


    /**
     * 重置排序间隔值, 从startSort开始, 以STEP递增
     * @param slotId
     * @param startSort
     * @return
     * @throws TuiaMediaException
     */
    private ActivitySortDto resetActivitySort(Long slotId, ActivitySortDto startSort) throws TuiaMediaException {
        // The DAO rewrites the slot's values from startSort's value onward using SORT_STEP; the
        // entry is reloaded because the caller needs its value after the rewrite.
        activitySortDAO.updateSortBatch(slotId, startSort.getActivitySort(), SORT_STEP);

        //数据更新完成后, 重新获取ActivitySortDto
        return activitySortDAO.select(slotId, startSort.getActivityId(), startSort.getActivityType());
    }

    /**
     * 获取活动的排序位置
     * @param slotId
     * @param activityId
     * @param activityType
     * @return
     * @throws TuiaMediaException
     */
    private int getActivitySortLocation(Long slotId, Long activityId, Integer activityType) throws TuiaMediaException {
        ActivitySortDto activitySort = activitySortDAO.select(slotId, activityId, activityType);
        if (activitySort == null) {
            // 0 marks an unknown activity, and sortActivity rejects any location at or below 0.
            return 0;
        }
        return activitySortDAO.selectSortLocation(slotId, activitySort.getActivitySort());
    }

    /**
     * 获取排序值
     * @param slotId
     * @param aroundSortList
     * @param offset
     * @return
     * @throws TuiaMediaException
     */
    private long getActivitySortValue(Long slotId, List<ActivitySortDto> aroundSortList, int offset) throws TuiaMediaException {
        ActivitySortDto aroundSortMin;
        ActivitySortDto aroundSortMax;
        // A single neighbour occurs when moving to position 1 or to the last position; the value
        // then lands one SORT_STEP before or after it.
        if (aroundSortList.size() == 1) {
            aroundSortMin = aroundSortList.get(0);
            return aroundSortMin.getActivitySort() + (offset < 0? -SORT_STEP: SORT_STEP);
        }

        aroundSortMin = aroundSortList.get(0);
        aroundSortMax = aroundSortList.get(1);

        // With a difference below 2 no integer lies strictly between the two values, as with 5 and
        // 6, so the upper neighbour is respaced and the midpoint uses its new value.
        if (aroundSortMax.getActivitySort()-aroundSortMin.getActivitySort()<2) {
            aroundSortMax = resetActivitySort(slotId, aroundSortMax);
        }
        // Example: neighbours 30000 and 40000 give 35000; integer division rounds an odd sum down.
        return (aroundSortMax.getActivitySort()+aroundSortMin.getActivitySort()) / 2;
    }

    /**
     * 根据准确的位置或获得该位置的排序值
     * @param slotId
     * @param destLocation
     * @param offset
     * @return
     * @throws TuiaMediaException
     */
    private Long getActivitySort(Long slotId, int destLocation, int offset) throws TuiaMediaException {
        ReqActivitySort reqActivitySort = new ReqActivitySort();
        reqActivitySort.setSlotId(slotId);
        // Locations are 1-based. Moving up (offset -1) reads rows dest-1 and dest, and moving down
        // (offset 0) reads rows dest and dest+1. Position 1 reads only the first row, with
        // rowStart clamped from -1 to 0.
        reqActivitySort.setPageSize(destLocation == 1?1: 2);
        reqActivitySort.setRowStart(destLocation-1+offset < 0? 0: destLocation-1+offset);
        reqActivitySort.setSort("activity_sort asc,gmt_modified desc");
        List<ActivitySortDto> aroundSortList = activitySortDAO.selectByCondition(reqActivitySort);
        // No rows means the target position lies beyond the slot's list.
        if (aroundSortList.isEmpty()) {
            return null;
        }
        return getActivitySortValue(slotId, aroundSortList, offset);
    }
    @Override
    public boolean sortActivity(Long slotId, Long activityId,
                                Integer activityType, int destLocation)
        throws TuiaMediaException {
        // Invalid input returns false rather than throwing.
        if(slotId==null || activityId==null || activityType==null || destLocation<=0){
            return false;
        }
        int origLocation = getActivitySortLocation(slotId, activityId, activityType);
        // An unknown activity or a move to its current position returns false without touching
        // data.
        if (origLocation <= 0 || destLocation == origLocation) {
            return false;
        }
        // Example with values 10,20,30,40: moving the fourth to position 2 reads 10 and 20 and
        // gives 15. Moving the first to position 3 reads 30 and 40 and gives 35, which leaves it
        // third after 20 and 30.
        int offset = destLocation < origLocation? -1: 0;
        Long sort = getActivitySort(slotId, destLocation, offset);
        if (sort == null) {
            return false;
        }
        // Only the moved activity's value is written here, though getActivitySortValue may already
        // have respaced the slot.
        return activitySortDAO.updateSort(slotId, activityId, activityType, sort) > 0;
    }
}
