/*
 * Reads and writes slot whitelist rows through MyBatis, where each row ties an advert to a slot
 * with an order level and, optionally, a strategy id and type. Every method builds one parameter
 * (a DO, a list, a single id or a small map) and runs one named statement through getSqlSession,
 * with the statement name passed through getStatementNameSpace. Many methods filter by the same
 * slotId, strategyId and type triple, so the max, min, count, list and delete queries all act on
 * the same group of rows. Methods that declare TuiaCoreException log any failure and rethrow it as
 * E0002001 with the cause attached. The other methods let MyBatis exceptions propagate unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.TbSlotWhiteListDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * Keeps no state of its own; every call uses the session from BaseDao, so methods can be called in
 * any order.
 */
@Repository
public class TbSlotWhiteListDAOImpl extends BaseDao implements TbSlotWhiteListDAO {

    /**
     * Returns the affected-row count from the insertSelective statement, which insertSlotWhiteList
     * also uses.
     */
    @Override
    public int insertSelective(TbSlotWhiteListDO record) {
        return getSqlSession().insert(getStatementNameSpace("insertSelective"), record);
    }

    /**
     * Returns each slot's highest order level, keyed by slot id. It runs one query for the whole
     * id list and then flattens the row maps into Long pairs.
     */
    @Override
    public Map<Long, Long> selectSlotMaxOrderLevel(List<Long> slotIds) {
        // A null or empty id list returns an immutable empty map without running any query, so
        // callers must not add entries to the result.
        if (CollectionUtils.isEmpty(slotIds)) {
            return Collections.emptyMap();
        }
        // selectMap keys each result row by its slotId property, and each value is the row itself
        // as a column map. Two rows with the same slotId collapse into one entry.
        Map<Object, Object> objectMap = getSqlSession().selectMap(getStatementNameSpace("selectSlotMaxOrderLevel"), slotIds, "slotId");
        // A null or empty result also becomes an immutable empty map.
        if ((objectMap == null || objectMap.size() == 0)) {
            return Collections.emptyMap();
        }
        Map<Long, Long> result = Maps.newHashMap();
        // Copies each row into a mutable map. For example, a row {slotId=5, orderLevel=3} becomes
        // the entry 5→3. The casts require both columns to come back as Long; any other numeric
        // type throws ClassCastException.
        for (Map.Entry<Object, Object> e : objectMap.entrySet()) {
            Map values = ((Map) e.getValue());
            result.put((Long) values.get("slotId"), (Long) values.get("orderLevel"));
        }
        return result;
    }

    @Override
    public List<TbSlotWhiteListDO> getListBySlotId(Long slotId) {
        return getSqlSession().selectList(getStatementNameSpace("getListBySlotId"), slotId);
    }

    @Override
    public List<TbSlotWhiteListDO> getListByAppId(Long appId){
        return getSqlSession().selectList(getStatementNameSpace("getListByAppId"), appId);
    }

    /**
     * MyBatis selectOne returns null when no row matches and throws when more than one row
     * matches.
     */
    @Override
    public TbSlotWhiteListDO selectOneBySlotIdAndAdvertId(TbSlotWhiteListDO slotWhiteListDO) {
        return (TbSlotWhiteListDO)getSqlSession().selectOne(getStatementNameSpace("selectOneBySlotIdAndAdvertId"), slotWhiteListDO);
    }

    /**
     * Runs the same insertSelective statement as insertSelective, but discards the row count.
     */
    @Override
    public void insertSlotWhiteList(TbSlotWhiteListDO slotWhiteListDO) {
        getSqlSession().insert(getStatementNameSpace("insertSelective"), slotWhiteListDO);
    }

    @Override
    public void deleteByAdvertIds(List<Long> advertIds) {
        getSqlSession().delete(getStatementNameSpace("deleteByAdvertIds"), advertIds);
    }

    /**
     * Looks up one row by the four keys. A missing match returns null. Any failure, including more
     * than one matching row, is logged and rethrown as TuiaCoreException E0002001.
     */
    @Override
    public TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long slotId, Long advertId, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(4);
            param.put("slotId", slotId);
            param.put("advertId", advertId);
            param.put("strategyId", strategyId);
            param.put("type", type);
            return (TbSlotWhiteListDO) getSqlSession().selectOne(getStatementNameSpace("selectBySlotIdAndAdvertId"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.selectByAppIdAndAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    /**
     * Returns the largest order level within the slot, strategy and type group. It is null when
     * selectOne finds no row.
     */
    @Override
    public Integer selectMaxOrderLevel(Long slotId, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put("slotId", slotId);
            param.put("strategyId", strategyId);
            param.put("type", type);
            return (Integer) getSqlSession().selectOne(getStatementNameSpace("selectMaxOrderLevel"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.selectMaxOrderLevel happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Inserts one binding row and returns the affected-row count. The type argument is stored
     * under the key strategyType, not type.
     */
    @Override
    public Integer bindAdvert(Long appId, Long slotId, Long advertId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("appId", appId);
            param.put("slotId", slotId);
            param.put("advertId", advertId);
            param.put("orderLevel", orderLevel);
            // The strategy id and type are stored together or not at all. For example,
            // strategyId=7 with type=null puts null under both keys.
            if (strategyId == null || type == null) {
                param.put("strategyId", null);
                param.put("strategyType", null);
            } else {
                param.put("strategyId", strategyId);
                param.put("strategyType", type);
            }
            return getSqlSession().insert(getStatementNameSpace("bindAdvert"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.bindAdvert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TbSlotWhiteListDO> selectSlotWhiteListByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("selectSlotWhiteListByAdvertId"),advertId);
    }

    @Override
    public List<TbSlotWhiteListDO> selectByAdvertIds(List<Long> advertIds) {
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIds"),advertIds);
    }

    /**
     * Mirrors selectMaxOrderLevel for the smallest order level in the same group, and returns null
     * when no row comes back.
     */
    @Override
    public Integer selectMinOrderLevel(Long slotId, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put("slotId", slotId);
            param.put("strategyId", strategyId);
            param.put("type", type);
            return (Integer) getSqlSession().selectOne(getStatementNameSpace("selectMinOrderLevel"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.selectMinOrderLevel happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Sets the order level of the row with this primary id. Returns 0 when no row has that id.
     */
    @Override
    public Integer updateOrder(Long id, Integer orderLevel) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("id", id);
            param.put("orderLevel", orderLevel);
            return getSqlSession().update(getStatementNameSpace("updateOrder"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.updateOrder happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Changes order levels across a whole slot, strategy and type group, not one row. The
     * statement decides how orderLevel is applied, and the method returns the number of rows
     * touched.
     */
    @Override
    public Integer updateBindOrder(Long slotId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(4);
            param.put("slotId", slotId);
            param.put("orderLevel", orderLevel);
            param.put("strategyId", strategyId);
            param.put("type", type);
            return getSqlSession().update(getStatementNameSpace("updateBindOrder"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.updateBindOrder happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Deletes by primary id and returns the affected-row count.
     */
    @Override
    public Integer delete(Long id) throws TuiaCoreException {
        try {
            return getSqlSession().delete(getStatementNameSpace("delete"), id);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.delete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Lists the rows of one slot, strategy and type group.
     */
    @Override
    public List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long slotId, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put("slotId", slotId);
            param.put("strategyId", strategyId);
            param.put("type", type);
            return getSqlSession().selectList(getStatementNameSpace("selectWhiteListBySlotId"), param);
        } catch (Exception e) {
            // This log call passes no exception, so the stack trace is kept only as the cause of
            // the rethrown exception.
            logger.error("TbSlotWhiteListDAO.selectWhiteListBySlotId happen [DB] error!");
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Removes every row in the slot, strategy and type group. The deleted count is discarded.
     */
    @Override
    public void deleteAdvertIdsBySlotIdAndStrategyId(Long slotId, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put("slotId", slotId);
            param.put("strategyId", strategyId);
            param.put("type", type);
            getSqlSession().delete(getStatementNameSpace("deleteAdvertIdsBySlotIdAndStrategyId"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.deleteAdvertIdsBySlotIdAndStrategyId happen [DB] error!");
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns the number of rows in the group, cast from the single value selectOne returns.
     */
    @Override
    public Integer selectCountsBySlotId(Long slotId, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put("slotId", slotId);
            param.put("strategyId", strategyId);
            param.put("type", type);
            return (Integer) getSqlSession().selectOne(getStatementNameSpace("selectCountsBySlotId"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.selectCountsBySlotId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Runs one query for many slots and maps each result row to an IdAndAmountDto. strategyId and
     * type filter all slots alike.
     */
    @Override
    public List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put("slotIds", slotIds);
            param.put("strategyId", strategyId);
            param.put("type", type);
            return getSqlSession().selectList(getStatementNameSpace("selectCountsBySlotIds"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.selectCountsBySlotIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Filters by strategyId only, with no type. Exceptions here are not wrapped.
     */
    @Override
    public List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotIds, Long strategyId) {
        Map<String, Object> param = new HashMap<>(2);
        param.put("slotIds", slotIds);
        param.put("strategyId", strategyId);
        return getSqlSession().selectList(getStatementNameSpace("listBySlotIds"), param);
    }

    /**
     * The advert id list goes under the key advertIds, which the statement reads.
     */
    @Override
    public List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long slotId, List<Long> returnAdvertIds, Long strategyId, String type) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("slotId", slotId);
        param.put("advertIds", returnAdvertIds);
        param.put("strategyId", strategyId);
        param.put("type", type);
        return getSqlSession().selectList(getStatementNameSpace("selectBySlotIdAndAdvertIds"), param);
    }

    /**
     * Passes the whole list as a single statement parameter and returns the count MyBatis reports
     * for that one execution.
     */
    @Override
    public Integer batchUpdateSoltWhiteList(List<TbSlotWhiteListDO> list) {
        return getSqlSession().update(getStatementNameSpace("batchUpdateSoltWhiteList"), list);
    }

    /**
     * Finds one advert's whitelist rows across several slots.
     */
    @Override
    public List<TbSlotWhiteListDO> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotIds, Long advertId) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("slotIds", slotIds);
        paramMap.put("advertId", advertId);
        return getSqlSession().selectList(getStatementNameSpace("selectWhiteListBySlotIdsAndAdvertId"), paramMap);
    }

    @Override
    public List<SlotWhiteListDto> getWhiteListBySlotIds(List<Long> slotIds) {
        return getSqlSession().selectList(getStatementNameSpace("getWhiteListBySlotIds"), slotIds);
    }

    /**
     * Inserts all given rows in one statement execution and returns the reported count.
     */
    @Override
    public Integer batchBindAdvert(List<TbSlotWhiteListDO> whiteListDOS) {
        return getSqlSession().insert(getStatementNameSpace("batchBindAdvert"), whiteListDOS);
    }
}
