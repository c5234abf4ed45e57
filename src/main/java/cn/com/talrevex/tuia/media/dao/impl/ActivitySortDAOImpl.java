/*
 * MyBatis-backed data access for the activity sort table, which places activities, each an id plus
 * a type, in slots at sort values. Every method runs one mapped statement named through
 * getStamentNameSpace on the inherited SQL session, and any exception, whether from the database
 * or from unboxing a null count, is logged and rethrown as TuiaMediaException with
 * ErrorCode.E0002001, so callers see only that checked type. Statements about one activity get
 * their parameters from activityParams, whose map keys are the names the mapped statements read.
 */
package cn.com.talrevex.tuia.media.dao.impl;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dao.ActivitySortDAO;
import cn.com.talrevex.tuia.media.dao.BaseDAO;
import cn.com.talrevex.tuia.media.domain.ActivitySortDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 活动排序表: the activities of each slot with their sort values; slot 0 holds the global list.
 */
@Repository("activitySortDAO")
public class ActivitySortDAOImpl extends BaseDAO implements ActivitySortDAO {

    @Override
    public int insertBatch(List<ActivitySortDto> list) throws TuiaMediaException {
        try {
            // The whole list goes in as one parameter and the affected-row count comes back; the
            // list is not checked for null or emptiness here.
            return getSqlSession().insert(getStamentNameSpace("insertBatch"), list);
        } catch (Exception e) {
            logger.error("ActivitySortDAO.insertBatch happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<ActivitySortDto> selectByCondition(ReqActivitySort req) throws TuiaMediaException {
        try {
            // MyBatis returns an empty list, not null, when no row matches; the same holds for the
            // other list queries in this class.
            return getSqlSession().selectList(getStamentNameSpace("selectByCondition"), req);
        } catch (Exception e) {
            logger.error("ActivitySortDAO.selectByCondition happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public ActivitySortDto select(Long slotId, Long activityId, Integer type) throws TuiaMediaException {
        try {
            // Gives null when no row matches, while more than one matching row makes selectOne
            // throw, which surfaces as TuiaMediaException.
            return getSqlSession().selectOne(getStamentNameSpace("select"), activityParams(slotId, activityId, type));
        } catch (Exception e) {
            logger.error("ActivitySortDAO.select happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectByConditionAmount(ReqActivitySort req) throws TuiaMediaException {
        try {
            // The count is unboxed into int inside the try, so a null result becomes a
            // NullPointerException that is caught and wrapped like a database error.
            return getSqlSession().selectOne(getStamentNameSpace("selectByConditionAmount"), req);
        } catch (Exception e) {
            logger.error("ActivitySortDAO.selectByConditionAmount happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int deleteAllSlotActivity(Long slotId) throws TuiaMediaException {
        try {
            // The bare slotId is the whole parameter, so the statement uses it directly instead of
            // reading a map key.
            return getSqlSession().delete(getStamentNameSpace("deleteAllSlotActivity"), slotId);
        } catch (Exception e) {
            logger.error("ActivitySortDAO.deleteAllSlotActivity happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int deleteActivity(Long slotId, Long activityId, Integer type) throws TuiaMediaException {
        try {
            return getSqlSession().delete(getStamentNameSpace("deleteActivity"), activityParams(slotId, activityId, type));
        } catch (Exception e) {
            logger.error("ActivitySortDAO.deleteActivity happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The 1-based place of the given sort value in the slot's list.
     */
    @Override
    public int selectSortLocation(Long slotId, Long activitySort) throws TuiaMediaException {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("slotId", slotId);
            map.put("activitySort", activitySort);
            // Unboxed like the count above: a null position surfaces as TuiaMediaException rather
            // than a default value.
            return getSqlSession().selectOne(getStamentNameSpace("selectSortLocation"), map);
        } catch (Exception e) {
            logger.error("ActivitySortDAO.selectSortLocation happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateSort(Long slotId, Long activityId, Integer type, Long sotValue) throws TuiaMediaException {
        try {
            // Builds on the fresh map from activityParams and adds the new value under
            // activitySort; the parameter name sotValue plays no part in the statement.
            Map<String, Object> map = activityParams(slotId, activityId, type);
            map.put("activitySort", sotValue);
            return getSqlSession().update(getStamentNameSpace("updateSort"), map);
        } catch (Exception e) {
            logger.error("ActivitySortDAO.updateSort happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Moves every activity of the slot from the sort value startSort on up by step.
     */
    @Override
    public int updateSortBatch(Long slotId, Long startSort, Long step) throws TuiaMediaException {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("slotId", slotId);
            // The start value travels under the key flag, not startSort, so the mapped statement
            // reads flag; slot, start and step are passed unchanged, with no check for null or a
            // zero step.
            map.put("flag", startSort);
            map.put("step", step);
            return getSqlSession().update(getStamentNameSpace("updateSortBatch"), map);
        } catch (Exception e) {
            logger.error("ActivitySortDAO.updateSortBatch happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<ActivitySortDto> getActivityForRecommendByApp(Long appId) throws TuiaMediaException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("getActivityForRecommendByApp"), appId);
        } catch (Exception e) {
            logger.error("ActivitySortDAO.getActivityForRecommendByApp happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<ActivitySortDto> getActivityForRecommendBySlot(Long slotId) throws TuiaMediaException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("getActivityForRecommendBySlot"), slotId);
        } catch (Exception e) {
            logger.error("ActivitySortDAO.getActivityForRecommendBySlot happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<ActivitySortDto> getAllActivityBySlotId(Long slotId) throws TuiaMediaException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("getAllActivityBySlotId"), slotId);
        } catch (Exception e) {
            logger.error("ActivitySortDAO.getAllActivityBySlotId happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Builds a new mutable map on every call, so updateSort can add a key without affecting other
     * calls; the type goes under activityType, the same name as the field in ActivitySortDto.
     */
    private Map<String, Object> activityParams(Long slotId, Long activityId, Integer type) {
        Map<String, Object> map = new HashMap<>();
        map.put("slotId", slotId);
        map.put("activityId", activityId);
        map.put("activityType", type);
        return map;
    }
}
