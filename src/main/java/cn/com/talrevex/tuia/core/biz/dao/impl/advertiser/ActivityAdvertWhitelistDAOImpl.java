/*
 * Carries out the advert whitelist operations as named statements on BaseDao's SQL session.
 * Parameters go in one at a time, or as a map keyed by the shared activityTypeId and activityId
 * constants, or as a page-query entity. Any failure is rethrown as TuiaCoreException with code
 * E0002001 wrapping the cause.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advertiser.ActivityAdvertWhitelistDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.ActivityAdvertWhitelistDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryActivityConnAdvertEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ActivityAdvertWhitelistDAOImpl extends BaseDao implements ActivityAdvertWhitelistDAO {
    /**
     * These two key names are reused by insert, the triple-key lookup and both id-list queries, so
     * every statement that reads them must agree with these strings.
     */
    private static final String ACTIVITY_TYPE_ID = "activityTypeId";
    private static final String ACTIVITY_ID = "activityId";

    @Override
    public int insert(Integer activityTypeId, Long activityId, Long advertiserId, Long advertId, String operator)
            throws TuiaCoreException {
        try {
            // Builds the parameter map one named entry at a time; the insert statement reads these
            // keys.
            Map<String, Object> param = new HashMap<>(5);
            param.put(ACTIVITY_TYPE_ID, activityTypeId);
            param.put(ACTIVITY_ID, activityId);
            param.put("advertiserId", advertiserId);
            param.put("advertId", advertId);
            param.put("operator", operator);
            // The creation time is stamped here from the application clock, so callers cannot
            // supply it.
            param.put("createTime", new Date());
            // Returns the inserted row count as an int.
            return getSqlSession().insert(getStatementNameSpace("insert"), param);
        } catch (Exception e) {
            logger.error("ActivityAdvertWhitelistDAO.insert happen [DB] error!");
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public ActivityAdvertWhitelistDO selectById(Long id) throws TuiaCoreException {
        try {
            // Single-row fetch by the whitelist row's own id.
            return getSqlSession().selectOne(getStatementNameSpace("selectById"), id);
        } catch (Exception e) {
            logger.error("ActivityAdvertWhitelistDAO.selectById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public ActivityAdvertWhitelistDO selectByActivityIdAndAdvertId(Integer activityTypeId, Long activityId,
            Long advertId) throws TuiaCoreException {
        try {
            // The three keys form the whitelist's natural key, so this lookup can show whether an
            // activity-advert pairing already exists.
            Map<String, Object> param = new HashMap<>(3);
            param.put(ACTIVITY_TYPE_ID, activityTypeId);
            param.put(ACTIVITY_ID, activityId);
            param.put("advertId", advertId);
            return getSqlSession().selectOne(getStatementNameSpace("selectByActivityIdAndAdvertId"), param);
        } catch (Exception e) {
            logger.error("ActivityAdvertWhitelistDAO.selectByActivityIdAndAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<ActivityAdvertWhitelistDO> selectPageQuery(PageQueryActivityConnAdvertEntity entity) throws TuiaCoreException {
        try {
            // The entity is passed whole, so filtering and paging come from its fields rather than
            // from separate arguments.
            return getSqlSession().selectList(getStatementNameSpace("selectPageQuery"), entity);
        } catch (Exception e) {
            logger.error("ActivityAdvertWhitelistDAO.selectPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer selectPageQueryAmount(PageQueryActivityConnAdvertEntity entity) throws TuiaCoreException {
        try {
            // Takes the same entity as selectPageQuery, so the total matches the same filter as
            // the pages it counts.
            return getSqlSession().selectOne(getStatementNameSpace("selectPageQueryAmount"), entity);
        } catch (Exception e) {
            logger.error("ActivityAdvertWhitelistDAO.selectPageQueryAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int delete(Long id) throws TuiaCoreException {
        try {
            // Deletes by row id rather than by the activity-advert triple; the return value is the
            // affected row count.
            return getSqlSession().delete(getStatementNameSpace("delete"), id);
        } catch (Exception e) {
            logger.error("ActivityAdvertWhitelistDAO.delete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectActivityConnAdvertIds(Integer activityTypeId, Long activityId) throws TuiaCoreException {
        try {
            // Only activity type and activity are keyed, so this returns the advert ids of all
            // whitelist rows for that activity.
            Map<String, Object> param = new HashMap<>(2);
            param.put(ACTIVITY_TYPE_ID, activityTypeId);
            param.put(ACTIVITY_ID, activityId);
            return getSqlSession().selectList(getStatementNameSpace("selectActivityConnAdvertIds"), param);
        } catch (Exception e) {
            logger.error("ActivityAdvertWhitelistDAO.getActivityConnAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectActivityConnAdverisertIds(Integer activityTypeId, Long activityId) throws TuiaCoreException {
        try {
            // Same two-key map as selectActivityConnAdvertIds; only the statement id differs, and
            // it yields advertiser ids instead of advert ids.
            Map<String, Object> param = new HashMap<>(2);
            param.put(ACTIVITY_TYPE_ID, activityTypeId);
            param.put(ACTIVITY_ID, activityId);
            return getSqlSession().selectList(getStatementNameSpace("selectActivityConnAdverisertIds"), param);
        } catch (Exception e) {
            logger.error("ActivityAdvertWhitelistDAO.selectActivityConnAdverisertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
