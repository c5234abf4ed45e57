/*
 * Stores and queries per-advert item rows that carry a relation state and an effective date. Every
 * write stamps the effective date as tomorrow's date, formatted yyyy-MM-dd in the JVM default time
 * zone. The reads selectAllItemIds and selectExAdvertIdByItmeId instead pass today's date as
 * curDate together with relation state 1, and how the two dates compare is left to the SQL. Most
 * methods log failures and rethrow them as TuiaCoreException E0002001. List methods return
 * ListUtils.EMPTY_LIST on empty input, and batch writes do nothing on an empty list.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAmountDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTalrevexItemDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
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
 * Description:积分墙广告单个商品信息
 */
@Repository("advertTalrevexItemDAO")
public class AdvertTalrevexItemDAOImpl extends BaseDao implements AdvertTalrevexItemDAO{

	/**
	 * This shared map key is used by every statement that filters or sets the relation state.
	 */
	private static final String RELATION_STATE="relationState";

	/**
	 * Unlike the other methods, this one has no try/catch, so session errors are not wrapped into
	 * TuiaCoreException.
	 */
	@Override
	public List<AdvertTalrevexItemDto> selectListByRelationState(Long advertId, Integer relationState) throws TuiaCoreException{
		Map<String, Object> map=new HashMap<String, Object>(2);
		map.put("advertId", advertId);
		map.put(RELATION_STATE, relationState);
		return this.getSqlSession().selectList(getStatementNameSpace("selectListByRelationState"), map);
	}


    @Override
	public int insert(AdvertTalrevexItemDto dto) throws TuiaCoreException {
        try {
			// gmtModified copies the exact creation instant, so a newly inserted row shows equal
			// create and modify times.
			dto.setGmtCreate(new Date());
			dto.setGmtModified(dto.getGmtCreate());
			// 数据在下一天生效
			dto.setEffectiveTime(new DateTime().plusDays(1).toString("yyyy-MM-dd"));
            return getSqlSession().insert(getStatementNameSpace("insert"), dto);
        } catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}


	@Override
	public List<AdvertTalrevexItemDto> selectListByAdvertIds(List<Long> advertIds, Integer relationState)
			throws TuiaCoreException {
		try {
			if(CollectionUtils.isEmpty(advertIds))
				return ListUtils.EMPTY_LIST;
			Map<String, Object> param = new HashMap<String, Object>(2);
			param.put("advertIds", advertIds);
			param.put(RELATION_STATE, relationState);
			return this.getSqlSession().selectList(getStatementNameSpace("selectListByAdvertIds"), param);
		} catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.selectListByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}


	@Override
	public List<Long> selectAllItemIds() throws TuiaCoreException {
		try {
			Map<String, Object> param = new HashMap<String, Object>(2);
			// Relation state 1 and today's date are fixed here, so callers cannot choose a
			// different state or day.
			param.put(RELATION_STATE, 1);
			param.put("curDate", new DateTime().toString("yyyy-MM-dd"));
			return this.getSqlSession().selectList(getStatementNameSpace("selectAllItemIds"), param);
		} catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.selectAllItemIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}


	@Override
	public Long selectAdvertIdByItmeId(Long itemId) throws TuiaCoreException {
		try {
			// The single result is cast to Long, and it is null when no row matches.
			return (Long) this.getSqlSession().selectOne(getStatementNameSpace("selectAdvertIdByItmeId"), itemId);
		} catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.selectAdvertIdByItmeId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}


	@Override
	public void insertBatch(List<AdvertTalrevexItemDto> list) throws TuiaCoreException {
		try {
			// An empty or null list skips the insert entirely. No count is returned, so callers
			// cannot see how many rows were written.
			if(CollectionUtils.isNotEmpty(list)){
				Map<String, Object> param = new HashMap<String, Object>(2);
				param.put("items", list);
				// One effective date is computed for the whole batch and sent as its own
				// parameter. The creation and modification times are not set on the DTOs here,
				// unlike in insert.
				param.put("effectiveTime", new DateTime().plusDays(1).toString("yyyy-MM-dd"));
				this.getSqlSession().insert(getStatementNameSpace("insertBatch"), param);
			}
		} catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.insertBatch happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}


	@Override
	public void updateBatch(Long advertId, List<Long> itemIds, int relationState) throws TuiaCoreException {
		try {
			// Nothing is updated when itemIds is null or empty, even though advertId and
			// relationState are given.
			if(CollectionUtils.isNotEmpty(itemIds)){
				HashMap<String, Object> map = new HashMap<String, Object>(4);
				map.put("advertId", advertId);
				map.put("itemIds", itemIds);
				map.put(RELATION_STATE, relationState);
				// Each batch update pushes the effective date to tomorrow, so a changed relation
				// carries the next day's date just as a newly inserted one does.
				map.put("effectiveTime", new DateTime().plusDays(1).toString("yyyy-MM-dd"));
				this.getSqlSession().update(getStatementNameSpace("updateBatch"), map);
			}
		} catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.updateBatch happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}


	@Override
	public List<BaseAmountDto> selectAmountByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
		try {
			if(CollectionUtils.isEmpty(advertIds))
				return ListUtils.EMPTY_LIST;
			// The advert id list itself is the parameter, with no map, so the statement reads it
			// as a bare collection.
			return this.getSqlSession().selectList(getStatementNameSpace("selectAmountByAdvertIds"), advertIds);
		} catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.selectAmountByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}


	@Override
	public Long selectExAdvertIdByItmeId(Long itemId) throws TuiaCoreException {
		try {
			// This method uses the same fixed filter as selectAllItemIds, relation state 1 and
			// today's date, narrowed to one item id. It returns a single advert id, or null when
			// no row matches.
			Map<String, Object> param = new HashMap<String, Object>(3);
			param.put("itemId", itemId);
			param.put(RELATION_STATE, 1);
			param.put("curDate", new DateTime().toString("yyyy-MM-dd"));
			return (Long) this.getSqlSession().selectOne(getStatementNameSpace("selectExAdvertIdByItmeId"), param);
		} catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.selectEffectiveAdvertIdByItmeId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}


	@Override
	public List<AdvertTalrevexItemDto> selectListByItemIds(List<Long> itemIds, Integer relationState) throws TuiaCoreException {
		try {
			// A null or empty id list returns the shared empty list without running a query.
			if(CollectionUtils.isEmpty(itemIds))
				return ListUtils.EMPTY_LIST;
			Map<String, Object> param = new HashMap<String, Object>(2);
			param.put("itemIds", itemIds);
			param.put(RELATION_STATE, relationState);
			return this.getSqlSession().selectList(getStatementNameSpace("selectListByItemIds"), param);
		} catch (Exception e) {
            logger.error("AdvertTalrevexItemDAO.selectListByItemIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

}
