/*
 * Manages the relation rows between adverts and items, each with a relation state and an effective
 * date kept as a "yyyy-MM-dd" string. The insert and batch write methods set the effective date to
 * tomorrow, using Joda DateTime in the JVM default time zone. The "current" lookups pass relation
 * state 1 and today's date as curDate in the same format, so written and compared dates share one
 * form. Null or empty id lists skip the database entirely. Except for selectListByRelationState,
 * every method wraps failures in TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAmountDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertTalrevexItemDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.joda.time.DateTime;
import org.springframework.stereotype.Repository;

/**
 * 品牌与兑吧商品关联表的impl类
 *
 */
@Repository("advertTalrevexItemDAO")
public class AdvertTalrevexItemDAOImpl extends BaseDao implements AdvertTalrevexItemDAO {

    /**
     * This parameter key is shared by every statement that filters or sets the relation state.
     */
    private static final String RELATION_STATE = "relationState";

    /**
     * Unlike the other methods this one has no try/catch, so a database exception reaches the
     * caller unwrapped despite the declared TuiaCoreException.
     */
    @Override
    public List<AdvertTalrevexItemDto> selectListByRelationState(Long advertId, Integer relationState) throws TuiaCoreException {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("advertId", advertId);
        map.put(RELATION_STATE, relationState);
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectListByRelationState"), map);
    }

    /**
     * Changes the caller's DTO before inserting it, so after the call the caller sees the
     * timestamps and effective date that were stored.
     */
    @Override
    public int insert(AdvertTalrevexItemDto dto) throws TuiaCoreException {
        try {
            dto.setGmtCreate(new Date());// 设置默认值
            // gmtModified gets the same Date object as gmtCreate, so a new row starts with
            // identical creation and modification times.
            dto.setGmtModified(dto.getGmtCreate());
            // A call made on any day D stores D+1, for example "2024-03-11" for a call on the
            // 10th, so the relation counts from tomorrow.
            dto.setEffectiveTime(new DateTime().plusDays(1).toString("yyyy-MM-dd"));
            return this.getSqlSession().insert(this.getStamentNameSpace("insert"), dto);
        } catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertTalrevexItemDto> selectListByAdvertIds(List<Long> advertIds, Integer relationState) throws TuiaCoreException {
        try {
            // Returns the shared raw ListUtils.EMPTY_LIST for null or empty input, which callers
            // must not modify.
            if (CollectionUtils.isEmpty(advertIds)) {
                return ListUtils.EMPTY_LIST;
            }
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("advertIds", advertIds);
            param.put(RELATION_STATE, relationState);
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectListByAdvertIds"), param);
        } catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.selectListByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    /**
     * Returns item ids whose relation state is 1, with today's date passed as curDate so the
     * statement can compare it against the effective dates.
     */
    @Override
    public List<Long> selectAllItemIds() throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put(RELATION_STATE, 1);
            param.put("curDate", new DateTime().toString("yyyy-MM-dd"));
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectAllItemIds"), param);
        } catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.selectAllItemIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Looks up by item id alone, with no state or date filter; it returns null when no row
     * matches.
     */
    @Override
    public Long selectAdvertIdByItmeId(Long itemId) throws TuiaCoreException {
        try {
            return (Long) this.getSqlSession().selectOne(this.getStamentNameSpace("selectAdvertIdByItmeId"), itemId);
        } catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.selectAdvertIdByItmeId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns nothing, and the inserted count is discarded. A null or empty list makes no database
     * call.
     */
    @Override
    public void insertBatch(final List<AdvertTalrevexItemDto> list) throws TuiaCoreException {
        try {
            if (CollectionUtils.isNotEmpty(list)) {
                Map<String, Object> param = new HashMap<String, Object>(2);
                param.put("items", list);
                // One effective date, tomorrow, is computed once and applied to every item in the
                // batch.
                param.put("effectiveTime", new DateTime().plusDays(1).toString("yyyy-MM-dd"));
                this.getSqlSession().insert(this.getStamentNameSpace("insertBatch"), param);
            }
        } catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.insertBatch happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    /**
     * For the given advert's items, sets the relation state and moves the effective date to
     * tomorrow in one update. An empty or null id list does nothing.
     */
    @Override
    public void updateBatch(Long advertId, List<Long> itemIds, int relationState) throws TuiaCoreException {
        try {
            if (CollectionUtils.isNotEmpty(itemIds)) {
                HashMap<String, Object> map = new HashMap<String, Object>(4);
                map.put("advertId", advertId);
                map.put("itemIds", itemIds);
                map.put(RELATION_STATE, relationState);
                map.put("effectiveTime", new DateTime().plusDays(1).toString("yyyy-MM-dd"));
                this.getSqlSession().update(this.getStamentNameSpace("updateBatch"), map);
            }
        } catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.updateBatch happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The advert id list itself is the statement parameter, and an empty or null list returns the
     * shared empty list.
     */
    @Override
    public List<BaseAmountDto> selectAmountByAdvertIds(List<Long> advertIds)
            throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(advertIds)) {
                return ListUtils.EMPTY_LIST;
            }
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectAmountByAdvertIds"), advertIds);
        } catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.selectAmountByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Same item lookup as selectAdvertIdByItmeId, but limited to relation state 1 and to today's
     * date passed as curDate.
     */
    @Override
    public Long selectExAdvertIdByItmeId(Long itemId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
            param.put("itemId", itemId);
            param.put(RELATION_STATE, 1);
            param.put("curDate", new DateTime().toString("yyyy-MM-dd"));
            return (Long) this.getSqlSession().selectOne(this.getStamentNameSpace("selectExAdvertIdByItmeId"), param);
        } catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.selectEffectiveAdvertIdByItmeId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Filters by item ids and relation state; a null or empty id list returns the shared empty
     * list without a query.
     */
    @Override
    public List<AdvertTalrevexItemDto> selectListByItemIds(List<Long> itemIds, Integer relationState)
            throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(itemIds)) {
                return ListUtils.EMPTY_LIST;
            }
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("itemIds", itemIds);
            param.put(RELATION_STATE, relationState);
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectListByItemIds"), param);
        } catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.selectListByItemIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
