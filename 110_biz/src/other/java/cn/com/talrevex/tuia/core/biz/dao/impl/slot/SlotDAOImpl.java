/*
 * Reads and updates ad slot rows through BaseDao's SQL session. updateSendLuckybag and
 * updateFlowBannedTag log any exception and rethrow it as a TuiaCoreException with
 * ErrorCode.E0002001, while the other methods let errors pass through. The two list lookups return
 * an empty list for a null or empty id list without touching the database.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 *  数据库操作实现
 */

@Repository
public class SlotDAOImpl   extends BaseDao implements SlotDAO {

	@Override
	public List<SlotDO> getSlotsByAppId(Long appId) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("getSlotsByAppId"), appId);
	}

	@Override
	public SlotDO selectBySlotId(Long slotId) {
		return (SlotDO) this.getSqlSession().selectOne(getStatementNameSpace("selectBySlotId"),slotId);
	}

	@Override
	public void insertSlot(SlotDO slotDO) {
		// Runs the insertSelective statement and discards the returned count, so callers learn
		// nothing about affected rows.
		this.getSqlSession().insert(getStatementNameSpace("insertSelective"),slotDO);
	}

	@Override
	public Integer updateSendLuckybag(Long slotId,Integer isSendLuckybag,Integer sortType) throws TuiaCoreException{
		try{
			// The three values travel in a map under the keys slotId, isSendLuckybag and sortType,
			// which the statement reads by name.
			Map<String,Object> param = new HashMap<String,Object>(3);
			param.put("slotId",slotId);
			param.put("isSendLuckybag",isSendLuckybag);
			param.put("sortType",sortType);
			return this.getSqlSession().update(getStatementNameSpace("updateSendLuckybag"),param);
		}catch (Exception e){
			logger.error("AppDAO.updateSendLuckybag data happen [DB] error ! " , e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public Integer updateFlowBannedTag(Long slotId, String flowBannedTags, String flowBannedAdvertTags) throws TuiaCoreException {
		try {
			// A null slotId reports 0 rows updated and never reaches the database.
			if(slotId == null){
				return 0;
			}
			// A fresh SlotDO carries only the id and the two tag strings, so every other field
			// stays at its default in the update parameter.
			SlotDO slotDO = new SlotDO();
			slotDO.setSlotId(slotId);
			slotDO.setFlowBannedTags(flowBannedTags);
			slotDO.setFlowBannedAdvertTags(flowBannedAdvertTags);
			return this.getSqlSession().update(getStatementNameSpace("updateFlowBannedTag"),slotDO);
		}catch (Exception e){
			logger.error("SlotDAO.updateFlowBannedTag data happen [DB] error!");
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<SlotDO> listBySlotIds(List<Long> slotIds) {
		// CollectionUtils.isEmpty treats null and empty alike. Collections.emptyList is immutable,
		// so callers must not add to the result.
		if (CollectionUtils.isEmpty(slotIds)) {
			return Collections.emptyList();
		}
		return this.getSqlSession().selectList(getStatementNameSpace("listBySlotIds"),slotIds);
	}

	@Override
	public List<SlotDO> listByAppIds(List<Long> appIds) {
		if (CollectionUtils.isEmpty(appIds)) {
			return Collections.emptyList();
		}
		return this.getSqlSession().selectList(getStatementNameSpace("listByAppIds"),appIds);
	}

	@Override
	public void updateSlotBannedTag(SlotDO slotDO) {
		// The count returned by the update is discarded.
		this.getSqlSession().update(getStatementNameSpace("updateSlotBannedTag"), slotDO);
	}

}
