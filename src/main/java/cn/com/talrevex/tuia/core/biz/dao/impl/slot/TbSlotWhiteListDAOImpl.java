/*
 * Stores and reads slot whitelist entries that bind adverts to slots, using the main SQL session
 * rather than the statistics one. Many queries are scoped by slot plus strategyId and type. Order
 * levels can be read as a max, a min or a per-slot max map, set per row, or adjusted for a whole
 * slot with updateBindOrder. Most of the strategy-scoped methods log any exception and rethrow it
 * as TuiaCoreException E0002001; the others let exceptions propagate as they are.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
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

@Repository
public class TbSlotWhiteListDAOImpl extends BaseDao implements TbSlotWhiteListDAO{

	@Override
	public int insertSelective(TbSlotWhiteListDO record) {
		// Returns the count reported by the insert. insertSlotWhiteList runs the same statement
		// but discards that count.
		return this.getSqlSession().insert(getStatementNameSpace("insertSelective"), record);
	}

	@Override
	public Map<Long, Long> selectSlotMaxOrderLevel(List<Long> slotIds) {
		// An empty or null list returns an immutable empty map before any query runs, so the
		// statement never receives an empty id list.
		if (CollectionUtils.isEmpty(slotIds)) {
			return Collections.emptyMap();
		}
		// The result is keyed by the slotId of each row, and each value is the row itself, which
		// is read below as a raw Map.
		Map<Object, Object> objectMap = this.getSqlSession().selectMap(getStatementNameSpace("selectSlotMaxOrderLevel"), slotIds, "slotId");
		if (objectMap == null || objectMap.size() == 0) {
			// This path also returns an immutable map, while a non-empty result is a new mutable
			// HashMap, so callers should not modify what they get back.
			return Collections.emptyMap();
		}
		Map<Long, Long> result = Maps.newHashMap();
		for (Map.Entry<Object, Object> e : objectMap.entrySet()) {
			Map values = (Map) e.getValue();
			// Both columns are cast to Long, so the statement must return them as Long values. For
			// example, rows {slotId=5, orderLevel=3} and {slotId=8, orderLevel=1} give the map
			// 5→3, 8→1.
			result.put((Long) values.get("slotId"), (Long) values.get("orderLevel"));
		}
		return result;
	}

	@Override
	public List<TbSlotWhiteListDO> getListBySlotId(Long slotId) {
		return this.getSqlSession().selectList(getStatementNameSpace("getListBySlotId"), slotId);
	}

	@Override
	public List<TbSlotWhiteListDO> getListByAppId(Long appId) {
		return this.getSqlSession().selectList(getStatementNameSpace("getListByAppId"), appId);
	}

	@Override
	public TbSlotWhiteListDO selectOneBySlotIdAndAdvertId(TbSlotWhiteListDO slotWhiteListDO) {
		return this.getSqlSession().selectOne(getStatementNameSpace("selectOneBySlotIdAndAdvertId"), slotWhiteListDO);
	}

	@Override
	public void insertSlotWhiteList(TbSlotWhiteListDO slotWhiteListDO) {
		this.getSqlSession().insert(getStatementNameSpace("insertSelective"), slotWhiteListDO);
	}

	@Override
	public void deleteByAdvertIds(List<Long> advertIds) {
		// The id list goes to the statement with no empty check and is not wrapped in a map.
		this.getSqlSession().delete(getStatementNameSpace("deleteByAdvertIds"), advertIds);
	}

	@Override
	public TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long slotId, Long advertId,Long strategyId, String type) throws TuiaCoreException {
		// Any failure, whether in building the map or in the query, is logged and rethrown as the
		// checked TuiaCoreException E0002001, so callers handle a single exception type.
		try {
			Map<String, Object> param = new HashMap<>(4);
			param.put("slotId", slotId);
			param.put("advertId", advertId);
			param.put("strategyId",strategyId);
			// The strategy type goes under "type" here, while bindAdvert uses the key
			// "strategyType" for the same value.
			param.put("type",type);
			return this.getSqlSession().selectOne(getStatementNameSpace("selectBySlotIdAndAdvertId"), param);
		} catch (Exception e) {
			logger.error("TbSlotWhiteListDAO.selectByAppIdAndAdvertId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public Integer selectMaxOrderLevel(Long slotId, Long strategyId,String type) throws TuiaCoreException {
		try{
			Map<String, Object> param = new HashMap<>(3);
			param.put("slotId", slotId);
			param.put("strategyId",strategyId);
			param.put("type",type);
			return this.getSqlSession().selectOne(getStatementNameSpace("selectMaxOrderLevel"), param);
		}catch (Exception e){
			logger.error("TbSlotWhiteListDAO.selectMaxOrderLevel happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public Integer bindAdvert(Long appId, Long slotId, Long advertId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException {
		try {
			Map<String, Object> param = new HashMap<>();
			param.put("appId",appId);
			param.put("slotId",slotId);
			param.put("advertId",advertId);
			param.put("orderLevel",orderLevel);
			// strategyId and type are stored only as a pair. If either one is null, both are
			// written as null: strategyId=7 with type=null stores null and null, so no row is
			// bound with only half of its strategy.
			if(strategyId!=null && type!=null){
				param.put("strategyId",strategyId);
				param.put("strategyType",type);
			}else{
				param.put("strategyId",null);
				param.put("strategyType",null);
			}
			// Returns the row count the insert reports, boxed as an Integer.
			return this.getSqlSession().insert(getStatementNameSpace("bindAdvert"), param);
		}catch (Exception e){
			logger.error("TbSlotWhiteListDAO.bindAdvert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<TbSlotWhiteListDO> selectSlotWhiteListByAdvertId(Long advertId) {
		return this.getSqlSession().selectList(getStatementNameSpace("selectSlotWhiteListByAdvertId"), advertId);
	}

    @Override
    public List<TbSlotWhiteListDO> selectByAdvertIds(List<Long> advertIds) {
        return this.getSqlSession().selectList(getStatementNameSpace("selectByAdvertIds"), advertIds);
    }

	@Override
	public Integer selectMinOrderLevel(Long slotId, Long strategyId, String type) throws TuiaCoreException {
		try{
			Map<String, Object> param = new HashMap<>(3);
			param.put("slotId", slotId);
			param.put("strategyId",strategyId);
			param.put("type",type);
			return this.getSqlSession().selectOne(getStatementNameSpace("selectMinOrderLevel"), param);
		}catch (Exception e){
			logger.error("TbSlotWhiteListDAO.selectMinOrderLevel happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public Integer updateOrder(Long id, Integer orderLevel) throws TuiaCoreException {
		try{
			Map<String, Object> param = new HashMap<>(2);
			param.put("id", id);
			param.put("orderLevel", orderLevel);
			// Changes the order level of a single row by its id and returns the updated-row count.
			return this.getSqlSession().update(getStatementNameSpace("updateOrder"), param);
		}catch (Exception e){
			logger.error("TbSlotWhiteListDAO.updateOrder happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public Integer updateBindOrder(Long slotId, Integer orderLevel,Long strategyId,String type) throws TuiaCoreException {
		try{
			Map<String, Object> param = new HashMap<>(4);
			param.put("slotId", slotId);
			param.put("orderLevel", orderLevel);
			param.put("strategyId",strategyId);
			param.put("type",type);
			// Applies orderLevel to all entries that match the slot, strategy and type; how the
			// level is applied is defined in the statement.
			return this.getSqlSession().update(getStatementNameSpace("updateBindOrder"), param);
		}catch (Exception e){
			logger.error("TbSlotWhiteListDAO.updateBindOrder happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public Integer delete(Long id) throws TuiaCoreException {
		try{
			return this.getSqlSession().delete(getStatementNameSpace("delete"), id);
		}catch (Exception e){
			logger.error("TbSlotWhiteListDAO.delete happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long slotId,Long strategyId,String type) throws TuiaCoreException {
		try{
			Map<String, Object> param = new HashMap<>(3);
			param.put("slotId", slotId);
			param.put("strategyId",strategyId);
			param.put("type",type);
			return this.getSqlSession().selectList(getStatementNameSpace("selectWhiteListBySlotId"), param);
		}catch (Exception e){
			// This log line carries no exception. The cause survives only inside the thrown
			// TuiaCoreException.
			logger.error("TbSlotWhiteListDAO.selectWhiteListBySlotId happen [DB] error!");
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * 根据slotId和strategyId删除白名单
     * @param slotId
     * @param strategyId
     * @param type
	 */
	@Override
	public void deleteAdvertIdsBySlotIdAndStrategyId(Long slotId, Long strategyId, String type) throws TuiaCoreException {
		try{
			Map<String, Object> param = new HashMap<>(3);
			param.put("slotId", slotId);
			param.put("strategyId",strategyId);
            param.put("type",type);
			 // The delete count is discarded, and the explicit return below leaves the method just
			 // as falling through would.
			 this.getSqlSession().delete(getStatementNameSpace("deleteAdvertIdsBySlotIdAndStrategyId"), param);
			return;
		}catch (Exception e){
			logger.error("TbSlotWhiteListDAO.deleteAdvertIdsBySlotIdAndStrategyId happen [DB] error!");
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

    @Override
	public Integer selectCountsBySlotId(Long slotId, Long strategyId, String type) throws TuiaCoreException {
    	try {
    		Map<String, Object> param = new HashMap<>(3);
			param.put("slotId", slotId);
			param.put("strategyId",strategyId);
			param.put("type",type);
			// Returns the count exactly as the statement yields it, boxed, with no default.
			return this.getSqlSession().selectOne(getStatementNameSpace("selectCountsBySlotId"), param);
		}catch(Exception e){
    		logger.error("TbSlotWhiteListDAO.selectCountsBySlotId happen [DB] error!",e);
    		throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

    @Override
	public List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds, Long strategyId, String type)
			throws TuiaCoreException {
		try {
			Map<String, Object> param = new HashMap<>(3);
			// Unlike selectSlotMaxOrderLevel, this method has no empty-list guard, so the list
			// reaches the statement as it is; each result row pairs an id with an amount.
			param.put("slotIds", slotIds);
			param.put("strategyId", strategyId);
			param.put("type", type);
			return this.getSqlSession().selectList(getStatementNameSpace("selectCountsBySlotIds"), param);
		} catch (Exception e) {
			logger.error("TbSlotWhiteListDAO.selectCountsBySlotIds happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

    @Override
	public List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotIds, Long strategyId) {
		// No type is passed and nothing is caught here, so database errors reach the caller
		// unwrapped.
		Map<String, Object> param = new HashMap<>(2);
		param.put("slotIds",slotIds);
		param.put("strategyId",strategyId);
		return this.getSqlSession().selectList(getStatementNameSpace("listBySlotIds"), param);
	}

	@Override
	public List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long slotId, List<Long> returnAdvertIds, Long strategyId,
			String type) {
		Map<String, Object> param = new HashMap<>(4);
		param.put("slotId", slotId);
		// The parameter returnAdvertIds is stored under the key "advertIds", which is the name the
		// statement reads.
		param.put("advertIds", returnAdvertIds);
		param.put("strategyId",strategyId);
		param.put("type",type);
		return this.getSqlSession().selectList(getStatementNameSpace("selectBySlotIdAndAdvertIds"), param);
	}

	@Override
	public Integer batchUpdateSoltWhiteList(List<TbSlotWhiteListDO> list) {
		// The whole list goes to one update call as a single parameter, and the method returns
		// that call's combined count.
		return this.getSqlSession().update(getStatementNameSpace("batchUpdateSoltWhiteList"), list);
	}

	@Override
	public List<TbSlotWhiteListDO> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotIds, Long advertId) {
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("slotIds", slotIds);
		paramMap.put("advertId", advertId);
		return this.getSqlSession().selectList(getStatementNameSpace("selectWhiteListBySlotIdsAndAdvertId"), paramMap);
	}

    @Override
    public Integer batchBindAdvert(List<TbSlotWhiteListDO> whiteListDOS) {
        // Inserts every entry in one call and returns the count the insert reports.
        return getSqlSession().insert(getStatementNameSpace("batchBindAdvert"), whiteListDOS);
    }

    @Override
    public List<SlotWhiteListDto> getWhiteListBySlotIds(List<Long> slotIds) {
        // The id list is passed directly as the parameter, not inside a map.
        return getSqlSession().selectList(getStatementNameSpace("getWhiteListBySlotIds"), slotIds);
    }
}
