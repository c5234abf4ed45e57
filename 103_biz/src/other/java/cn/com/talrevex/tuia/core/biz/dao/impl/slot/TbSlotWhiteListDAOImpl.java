/*
 * Maps white-list operations, keyed by slot, advert, strategy and type, onto named statements run
 * on the session from BaseDao. Most methods build a parameter map from their arguments and return
 * the session result as is. selectSlotMaxOrderLevel instead reshapes a keyed result into a
 * slot-to-level map, and bindAdvert normalizes the strategy pair before inserting. Methods
 * declared to throw TuiaCoreException catch any exception, log it and rethrow it as code E0002001
 * with the cause attached; the rest let session exceptions propagate untouched. The min and max
 * order-level reads pair with updateOrder and updateBindOrder, which write order levels.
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
 * @Description tb_slot_white_list表
 */
@Repository
public class TbSlotWhiteListDAOImpl extends BaseDao implements TbSlotWhiteListDAO {

    @Override
    public int insertSelective(TbSlotWhiteListDO record) {
        // Returns the inserted row count from the insertSelective statement; insertSlotWhiteList
        // reuses the same statement but drops the count.
        return getSqlSession().insert(getStatementNameSpace("insertSelective"),record);
    }

    @Override
    public Map<Long, Long> selectSlotMaxOrderLevel(List<Long> slotIds) {
        // A null or empty slot list returns an immutable empty map without touching the database,
        // so callers must not add to the result.
        if(CollectionUtils.isEmpty(slotIds)){
            return Collections.emptyMap();
        }
        // The result is keyed by each row's slotId column and each value is the whole row as a
        // map, which is why the loop below re-reads slotId from the row rather than using the key.
        Map<Object, Object> objectMap = getSqlSession().selectMap(getStatementNameSpace("selectSlotMaxOrderLevel"), slotIds, "slotId");
        // Guard for a null or empty result; like the early return, it hands back the shared
        // immutable empty map.
        if(objectMap == null || objectMap.size() == 0){
            return Collections.emptyMap();
        }

        Map<Long, Long> result = Maps.newHashMap();
        for(Map.Entry<Object, Object> e : objectMap.entrySet()){
            // Each row map must hold slotId and orderLevel as Long values or the casts throw
            // ClassCastException; for example a row {slotId=7, orderLevel=3} yields the entry 7 ->
            // 3, and a row with no orderLevel yields 7 -> null.
            Map values = (Map)e.getValue();
            result.put((Long) values.get("slotId"), (Long) values.get("orderLevel"));
        }
        return result;

    }

    @Override
    public List<TbSlotWhiteListDO> getListBySlotId(Long slotId) {
        return getSqlSession().selectList(getStatementNameSpace("getListBySlotId"), slotId);
    }

    @Override
    public List<TbSlotWhiteListDO> getListByAppId(Long appId) {
        return getSqlSession().selectList(getStatementNameSpace("getListByAppId"), appId);
    }

    @Override
    public TbSlotWhiteListDO selectOneBySlotIdAndAdvertId(TbSlotWhiteListDO slotWhiteListDO) {
        return getSqlSession().selectOne(getStatementNameSpace("selectOneBySlotIdAndAdvertId"), slotWhiteListDO);
    }

    @Override
    public void insertSlotWhiteList(TbSlotWhiteListDO slotWhiteListDO) {
        getSqlSession().insert(getStatementNameSpace("insertSelective"), slotWhiteListDO);
    }

    @Override
    public void deleteByAdvertIds(List<Long> advertIds) {
        getSqlSession().delete(getStatementNameSpace("deleteByAdvertIds"), advertIds);
    }

    @Override
    public TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long slotId, Long advertId, Long strategyId, String type)
            throws TuiaCoreException {
        // Wraps every failure, including unchecked ones from the session, into TuiaCoreException
        // with code E0002001 and the original exception as cause; the same pattern repeats in each
        // method that declares TuiaCoreException.
        try {
            Map<String,Object> param = new HashMap<>(4);
            param.put("slotId", slotId);
            param.put("advertId", advertId);
            param.put("strategyId", strategyId);
            // All four criteria are put in even when null, so the statement sees keys present with
            // null values for a missing strategyId or type rather than absent keys.
            param.put("type", type);

            return getSqlSession().selectOne(getStatementNameSpace("selectBySlotIdAndAdvertId"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.selectByAppIdAndAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer selectMaxOrderLevel(Long slotId, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String,Object> param = new HashMap<>(3);
            param.put("slotId", slotId);
            param.put("strategyId", strategyId);
            param.put("type", type);

            // Returned as a boxed Integer with no default, so any null from the statement reaches
            // the caller.
            return getSqlSession().selectOne(getStatementNameSpace("selectMaxOrderLevel"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.selectMaxOrderLevel happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer bindAdvert(Long appId, Long slotId, Long advertId, Integer orderLevel, Long strategyId, String type)
            throws TuiaCoreException {
        try {
            Map<String,Object> param = new HashMap<>();
            param.put("appId", appId);
            param.put("slotId", slotId);
            param.put("advertId", advertId);
            param.put("orderLevel", orderLevel);
            // The strategy pair is stored only when both parts are present; for example
            // strategyId=5 with type=null stores null for both, so a half-filled pair never
            // reaches the insert.
            if (strategyId != null && type != null) {
                param.put("strategyId", strategyId);
                // The type goes in under the key strategyType here, while the lookup methods pass
                // it as type, so the bindAdvert statement must read strategyType.
                param.put("strategyType", type);
            } else {
                param.put("strategyId", null);
                param.put("strategyType", null);
            }

            return getSqlSession().insert(getStatementNameSpace("bindAdvert"), param);
        } catch (Exception e) {
			logger.error("TbSlotWhiteListDAO.bindAdvert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
    }

    @Override
    public List<TbSlotWhiteListDO> selectSlotWhiteListByAdvertId(Long adverId) {
        return getSqlSession().selectList(getStatementNameSpace("selectSlotWhiteListByAdvertId"), adverId);
    }

    @Override
    public List<TbSlotWhiteListDO> selectByAdvertIds(List<Long> advertIds) {
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIds"), advertIds);
    }

    @Override
    public Integer selectMinOrderLevel(Long slotId, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String,Object> param = new HashMap<>(3);
            param.put("slotId", slotId);
            param.put("strategyId", strategyId);
            param.put("type", type);

            // Counterpart of selectMaxOrderLevel with the same slot, strategy and type scope; the
            // boxed result reaches the caller unchanged.
            return getSqlSession().selectOne(getStatementNameSpace("selectMinOrderLevel"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.selectMinOrderLevel happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer updateOrder(Long id, Integer orderLevel) throws TuiaCoreException {
        try {
            Map<String,Object> param = new HashMap<>(2);
            param.put("id", id);
            param.put("orderLevel", orderLevel);

            // Targets one row by its id and returns the updated row count.
            return getSqlSession().update(getStatementNameSpace("updateOrder"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.updateOrder happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer updateBindOrder(Long slotId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String,Object> param = new HashMap<>(4);
            param.put("slotId", slotId);
            param.put("orderLevel", orderLevel);
            param.put("strategyId", strategyId);
            param.put("type", type);

            // Unlike updateOrder, this is keyed by slot, strategy and type rather than by a row
            // id.
            return getSqlSession().update(getStatementNameSpace("updateBindOrder"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.updateBindOrder happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer delete(Long id) throws TuiaCoreException {
        try {
            return getSqlSession().delete(getStatementNameSpace("delete"), id);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.delete happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long slotId, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String,Object> param = new HashMap<>(3);
            param.put("slotId", slotId);
            param.put("strategyId", strategyId);
            param.put("type", type);

            return getSqlSession().selectList(getStatementNameSpace("selectWhiteListBySlotId"), param);
        } catch (Exception e) {
            // This log call passes no exception, so the stack trace travels only in the thrown
            // TuiaCoreException's cause.
            logger.error("TbSlotWhiteListDAO.selectWhiteListBySlotId happen [DB] error!");
			throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

	@Override
	public void deleteAdvertIdsBySlotIdAndStrategyId(Long slotId, Long strategyId, String type) throws TuiaCoreException {
		try {
			Map<String,Object> param = new HashMap<>(3);
			param.put("slotId", slotId);
			param.put("strategyId", strategyId);
			param.put("type", type);

			// The affected-row count is discarded, so callers learn of failure only through the
			// exception.
			getSqlSession().delete(getStatementNameSpace("deleteAdvertIdsBySlotIdAndStrategyId"), param);
        } catch (Exception e) {
            // As in selectWhiteListBySlotId, the cause is kept only in the thrown exception, not
            // in the log.
            logger.error("TbSlotWhiteListDAO.deleteAdvertIdsBySlotIdAndStrategyId happen [DB] error!");
			throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

    @Override
    public Integer selectCountsBySlotId(Long slotId, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String,Object> param = new HashMap<>(3);
            param.put("slotId", slotId);
            param.put("strategyId", strategyId);
            param.put("type", type);

            return getSqlSession().selectOne(getStatementNameSpace("selectCountsBySlotId"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.selectCountsBySlotId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds, Long strategyId, String type)
            throws TuiaCoreException {
        try {
            Map<String,Object> param = new HashMap<>(3);
            // Unlike selectCountsBySlotId, this passes the whole slotIds list in one map and
            // returns a list of IdAndAmountDto rows instead of a single Integer.
            param.put("slotIds", slotIds);
            param.put("strategyId", strategyId);
            param.put("type", type);

            return getSqlSession().selectList(getStatementNameSpace("selectCountsBySlotIds"), param);
        } catch (Exception e) {
            logger.error("TbSlotWhiteListDAO.selectCountsBySlotIds happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotIds, Long strategyId) {
        // No type is passed and there is no try/catch, so session exceptions propagate unwrapped
        // to the caller.
        Map<String,Object> param = new HashMap<>(2);
        param.put("slotIds", slotIds);
        param.put("strategyId", strategyId);
        return getSqlSession().selectList(getStatementNameSpace("listBySlotIds"), param);
    }

    @Override
    public List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long slotId, List<Long> advertIds,
                                                              Long strategyId, String type) {
        Map<String,Object> param = new HashMap<>(4);
        param.put("slotId", slotId);
        param.put("advertIds", advertIds);
        param.put("strategyId", strategyId);
        param.put("type", type);
        return getSqlSession().selectList(getStatementNameSpace("selectBySlotIdAndAdvertIds"), param);
    }

    @Override
    public Integer batchUpdateSoltWhiteList(List<TbSlotWhiteListDO> list) {
        // The whole list is sent as one parameter to a single update statement, and the return is
        // the count that statement reports.
        return getSqlSession().update(getStatementNameSpace("batchUpdateSoltWhiteList"), list);
    }

    @Override
    public List<TbSlotWhiteListDO> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotId, Long advertId) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // The parameter named slotId holds a list and is stored under the plural key slotIds, the
        // name the statement reads.
        paramMap.put("slotIds", slotId);
        paramMap.put("advertId", advertId);

        return getSqlSession().selectList(getStatementNameSpace("selectWhiteListBySlotIdsAndAdvertId"), paramMap);
    }

    @Override
    public List<SlotWhiteListDto> getWhiteListBySlotIds(List<Long> slotIds) {
        // The list itself is the parameter object, not wrapped in a map, and rows come back as
        // SlotWhiteListDto rather than the domain object.
        return getSqlSession().selectList(getStatementNameSpace("getWhiteListBySlotIds"),slotIds);
    }
}
