/*
 * Declares the operations on slot whitelist records, each a TbSlotWhiteListDO tying an advert to a
 * slot. Most queries and changes are scoped by the triple of slot id, enterprise id and system
 * type. Records carry an order level: selectMaxOrderLevel and selectMinOrderLevel read its bounds
 * within that scope, bindAdvert creates a binding at a given level, and updateOrder or
 * updateBindOrder move an existing record by its own id. Count and lookup methods accept either a
 * single slot or a list of slots, and selectCountsBySlotIds returns id-and-amount pairs.
 */
package cn.com.talrevex.tuia.core.biz.service.slot;

import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface SlotWhiteListService {

	List<TbSlotWhiteListDO> getListBySlotId(Long slotId);
	List<TbSlotWhiteListDO> getListByAppId(Long appId);

	void insert(TbSlotWhiteListDO slotwhiteListDO);
	
	public void deleteByAdvertIds(List<Long> ids);

	TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long slotId, Long advertId, Long enterpriseId, String systemType) throws TuiaCoreException;

	Integer selectMaxOrderLevel(Long slotId, Long enterpriseId, String systemType) throws TuiaCoreException;

	Integer bindAdvert(Long slotId, Long advertId, Long enterpriseId,  Integer orderLevel, Long cuserId,String systemType) throws TuiaCoreException;

	Integer selectMinOrderLevel(Long slotId, Long enterpriseId, String systemType) throws TuiaCoreException;

	Integer updateOrder(Long id, Integer orderLevel) throws TuiaCoreException;
	
	/**
	 * Unlike updateOrder, this also takes the operating user id and a memo along with the new
	 * order level.
	 */
	Integer updateBindOrder(Long id, Integer orderLevel,Long cuserId, String memo) throws TuiaCoreException;

	Integer delete(Long id) throws TuiaCoreException;

	List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long slotId, Long enterpriseId, String systemType) throws TuiaCoreException;

	void deleteAdvertIdsBySlotIdAndStrategyId(Long slotId, Long enterpriseId, String systemType) throws TuiaCoreException;
	
	Integer selectCountsBySlotId(Long slotId, Long enterpriseId, String systemType) throws TuiaCoreException;
	
	List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds, Long enterpriseId, String systemType) throws TuiaCoreException;
	
	List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotId, Long advertTypeId) throws TuiaCoreException;

	List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long slotId, List<Long> advertIds, Long enterpriseId,
			String systemType);
	
	public Integer batchUpdateSoltWhiteList(List<TbSlotWhiteListDO> list);
	
	public List<TbSlotWhiteListDO> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotIds,Long advertId);
	

}
