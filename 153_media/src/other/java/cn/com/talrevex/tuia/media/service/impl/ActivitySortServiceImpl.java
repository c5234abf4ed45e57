/*
 * Keeps a per-app ordering of activities in the sort table, where a lower sort value means an
 * earlier position and ties are ordered by gmt_modified. Queries, deletes and inserts go straight
 * to ActivitySortDAO, while name or type filters are first resolved to activity ids through
 * ActivityDAO. Reordering reads the neighbouring rows at the target position through the same
 * paged selectByCondition query, then writes one new sort value for the moved activity.
 */
package cn.com.talrevex.tuia.media.service.impl;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dao.ActivityDAO;
import cn.com.talrevex.tuia.media.dao.ActivitySortDAO;
import cn.com.talrevex.tuia.media.domain.ActivitySortDto;
import cn.com.talrevex.tuia.media.service.ActivitySortService;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class ActivitySortServiceImpl implements ActivitySortService {

    /**
     * Gap subtracted or added to place an activity before the first row or after the last row,
     * leaving room for later midpoint inserts.
     */
    private static final long TIME_DIFFER = 1000000L;

    @Autowired
    private ActivitySortDAO activitySortDAO;

    @Autowired
    private ActivityDAO activityDAO;

    @Override
    public boolean insertBatchActivitySort(List<ActivitySortDto> activitySortDtoList) throws TuiaMediaException {
        // Reports success when the DAO reports at least one inserted row.
        return activitySortDAO.insertBatch(activitySortDtoList) > 0;
    }

    @Override
    public List<ActivitySortDto> selectByCondition(ReqActivitySort reqActivitySort) throws TuiaMediaException {
        // A name or type filter is turned into a list of activity ids on the request itself, so
        // the caller's request object is modified.
        if (!StringUtils.isEmpty(reqActivitySort.getName()) || reqActivitySort.getType() != null){
            List<Long> ids = activityDAO.selectByTypeAndName(reqActivitySort.getName(),reqActivitySort.getType());
            if (ids != null && ids.size() > 0){
                reqActivitySort.setActivityIds(ids);
            }else {
                // When nothing matches, a one-element list holding 0L is set instead of leaving
                // the id filter unset.
                reqActivitySort.setActivityIds(Lists.newArrayList(0L));
            }
        }
        return activitySortDAO.selectByCondition(reqActivitySort);
    }

    @Override
    public int selectByConditionAmount(ReqActivitySort reqActivitySort) throws TuiaMediaException {
        return activitySortDAO.selectByConditionAmount(reqActivitySort);
    }

    @Transactional
    @Override
    public boolean deleteActivity(Long appId, Long activityId, Integer type) throws TuiaMediaException {
        if (appId == null || activityId == null){
            throw new TuiaMediaException(ErrorCode.E0001005);
        }
        // An appId of 0 is passed to the DAO as null.
        if (appId.equals(0L)) {
            appId = null;
        }
        // True only when exactly one row was deleted.
        return activitySortDAO.delete(appId, activityId, type) == 1;
    }

    @Override
    public ActivitySortDto getMaxSortValueActivitySortDto(Long appId) throws TuiaMediaException {
        if (appId == null){
            throw new TuiaMediaException(ErrorCode.E0001005);
        }
        ReqActivitySort reqActivitySort = new ReqActivitySort();
        reqActivitySort.setAppId(appId);
        // Descending by sort with one row per page returns the row with the largest sort value, or
        // null when the app has none.
        reqActivitySort.setSort("sort,gmt_modified");
        reqActivitySort.setOrder("desc");
        reqActivitySort.setRowStart(0);
        reqActivitySort.setPageSize(1);
        List<ActivitySortDto> result = activitySortDAO.selectByCondition(reqActivitySort);
        if (result == null || result.size() == 0){
            return null;
        }
        return result.get(0);
    }

    @Override
    public boolean sort(Long appId, Long activityId, int location) throws TuiaMediaException {
        // Location is 1-based; 1 means the top.
        if (appId == null || activityId == null || location <= 0){
            throw new TuiaMediaException(ErrorCode.E0001005);
        }
        if (location == 1){
            //查询该媒体位下最小的排序值
            ActivitySortDto firstSortActivity = getFirstSortActivity(appId);
            // Already first, so nothing is written.
            if (firstSortActivity.getActivityId() == activityId.longValue()){
                return  true;
            }
            //置顶 取最小的排序值 减TIME_DIFFER
            ReqActivitySort reqActivitySort = new ReqActivitySort();
            reqActivitySort.setAppId(appId);
            reqActivitySort.setId(activityId);
            List<ActivitySortDto> result = activitySortDAO.selectByCondition(reqActivitySort);
            if (result == null || result.size() == 0){
                throw new TuiaMediaException(ErrorCode.E0501001);
            }
            ActivitySortDto activitySortDto = result.get(0);
            // For example, a smallest sort of 5000000 gives the moved activity 4000000.
            activitySortDto.setSort(firstSortActivity.getSort() - TIME_DIFFER);
            activitySortDAO.update(activitySortDto);
            return true;
        }else {
            //中间插入
            //根据插入位置获取该位置前一、当前及后一的对象
            List<ActivitySortDto> result = getLocationSortActivity(appId, location);
            // With fewer than two rows the target position lies beyond the end of the list.
            if (result.size() < 2){
                throw new TuiaMediaException(ErrorCode.E0501002);
            }
            //根据该活动id 得到活动活动排序对象
            ReqActivitySort reqActivitySort = new ReqActivitySort();
            reqActivitySort.setAppId(appId);
            reqActivitySort.setId(activityId);
            List<ActivitySortDto> rst = activitySortDAO.selectByCondition(reqActivitySort);
            if (rst == null || rst.size() == 0){
                throw new TuiaMediaException(ErrorCode.E0501001);
            }
            ActivitySortDto activitySortDto = rst.get(0);
            // The activity already sits at the target position, so no update is made.
            if (result.get(1).getSort() == activitySortDto.getSort()){
                return true;
            }else if (result.get(0).getSort() >= activitySortDto.getSort()){
                if (result.size() == 2){
                    activitySortDto.setSort(result.get(1).getSort() + TIME_DIFFER);
                }else {
                    activitySortDto.setSort((result.get(1).getSort() + result.get(2).getSort()) / 2);
                }
            }else {
                // Moving up: with neighbours 100 and 200 and the activity at 400, the new sort is
                // (100+200)/2 = 150.
                activitySortDto.setSort((result.get(0).getSort() + result.get(1).getSort()) / 2);
            }
            activitySortDAO.update(activitySortDto);
            return true;
        }
    }


    /**
     * Ascending by sort with a page size of one yields the activity in first position, or null
     * when the app has no rows.
     */
    private ActivitySortDto getFirstSortActivity(Long appId) throws TuiaMediaException {

        ReqActivitySort reqActivitySort = new ReqActivitySort();
        reqActivitySort.setAppId(appId);
        reqActivitySort.setOrder("asc");
        reqActivitySort.setRowStart(0);
        reqActivitySort.setPageSize(1);
        reqActivitySort.setSort("sort,gmt_modified");
        List<ActivitySortDto> result = activitySortDAO.selectByCondition(reqActivitySort);
        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    private List<ActivitySortDto> getLocationSortActivity(Long appId, int location) throws TuiaMediaException {

        ReqActivitySort reqActivitySort = new ReqActivitySort();
        reqActivitySort.setAppId(appId);
        reqActivitySort.setOrder("asc");
        // For example, location 3 gives rowStart 1, which reads the second, third and fourth rows.
        reqActivitySort.setRowStart(location - 2);
        reqActivitySort.setPageSize(3);
        reqActivitySort.setSort("sort,gmt_modified");
        List<ActivitySortDto> result = activitySortDAO.selectByCondition(reqActivitySort);
        return result;
    }

}
