/*
 * Implements the slot white list service on top of two injected DAOs. Nearly every method passes
 * its arguments unchanged to TbSlotWhiteListDAO and returns what it returns, so query rules,
 * ordering and null results come from that DAO. Only insert and getWhiteListBySlotIds add logic.
 * insert writes a row only when a lookup finds none, and getWhiteListBySlotIds filters the slot
 * entries against the advert ids that AdvertDAO reports as valid. The class holds no state beyond
 * the two DAO references.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.slot;

import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.TbSlotWhiteListDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotWhiteListService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SlotWhiteListServiceImpl extends BaseService implements SlotWhiteListService {

	@Autowired
	private TbSlotWhiteListDAO slotWhiteListDAO;

	@Autowired
	private AdvertDAO advertDAO;

	@Override
	public List<TbSlotWhiteListDO> getListBySlotId(Long slotId) {
		return slotWhiteListDAO.getListBySlotId(slotId);
	}

	@Override
	public List<TbSlotWhiteListDO> getListByAppId(Long appId) {
		return slotWhiteListDAO.getListByAppId(appId);
	}

	@Override
	public void insert(TbSlotWhiteListDO slotWhiteListDO) {
		// The whole DO is passed to the lookup, so the DAO decides which of its fields identify an
		// existing row.
		TbSlotWhiteListDO sDo = slotWhiteListDAO.selectOneBySlotIdAndAdvertId(slotWhiteListDO);
		// The new row is written only when no matching row exists. If one is found, the call
		// returns without changing anything and without telling the caller.
		if(null == sDo){
			slotWhiteListDAO.insertSlotWhiteList(slotWhiteListDO);
		}
	}

	@Override
	public void deleteByAdvertIds(List<Long> advertIds) {
		slotWhiteListDAO.deleteByAdvertIds(advertIds);
	}

	@Override
	public TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long slotId, Long advertId, Long strategyId, String type) throws TuiaCoreException {
		return slotWhiteListDAO.selectBySlotIdAndAdvertId(slotId,advertId,strategyId, type);
	}

	@Override
	public Integer selectMaxOrderLevel(Long slotId, Long strategyId , String type) throws TuiaCoreException {

		return slotWhiteListDAO.selectMaxOrderLevel(slotId, strategyId, type);
	}

	@Override
	public Integer bindAdvert(Long appId, Long slotId, Long advertId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException {
		return slotWhiteListDAO.bindAdvert(appId, slotId, advertId, orderLevel,strategyId,type);
	}

	@Override
	public Integer selectMinOrderLevel(Long slotId, Long strategyId , String type) throws TuiaCoreException {

		return slotWhiteListDAO.selectMinOrderLevel(slotId, strategyId, type);
	}

	@Override
	public Integer updateOrder(Long id, Integer orderLevel) throws TuiaCoreException {

		return slotWhiteListDAO.updateOrder(id, orderLevel);
	}

	@Override
	public Integer updateBindOrder(Long slotId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException {

		return slotWhiteListDAO.updateBindOrder(slotId, orderLevel, strategyId, type);
	}

	@Override
	public Integer delete(Long id) throws TuiaCoreException {
		return slotWhiteListDAO.delete(id);
	}

	@Override
	public List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long slotId, Long strategyId, String type) throws TuiaCoreException {

		return slotWhiteListDAO.selectWhiteListBySlotId(slotId, strategyId, type);
	}

	@Override
	public void deleteAdvertIdsBySlotIdAndStrategyId(Long slotId, Long strategyId, String type) throws TuiaCoreException{
		 // This method returns nothing to the caller, whatever the DAO call yields.
		 slotWhiteListDAO.deleteAdvertIdsBySlotIdAndStrategyId(slotId,strategyId,type);
	}

	@Override
	public Integer selectCountsBySlotId(Long slotId, Long strategyId, String type) throws TuiaCoreException{

		return slotWhiteListDAO.selectCountsBySlotId(slotId, strategyId, type);
	}

	@Override
	public List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds, Long strategyId, String type) throws TuiaCoreException {
		return slotWhiteListDAO.selectCountsBySlotIds(slotIds,strategyId,type);
	}

	@Override
	public List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotIds, Long strategyId) throws TuiaCoreException {
		return slotWhiteListDAO.listBySlotIds(slotIds,strategyId);
	}

	@Override
	public List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long slotId, List<Long> returnAdvertIds, Long strategyId, String type) {
		return slotWhiteListDAO.selectBySlotIdAndAdvertIds(slotId, returnAdvertIds, strategyId, type);
	}

	@Override
	public Integer batchUpdateSoltWhiteList(List<TbSlotWhiteListDO> list) {
		return slotWhiteListDAO.batchUpdateSoltWhiteList(list);
	}

	@Override
	public List<TbSlotWhiteListDO> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotIds, Long advertId) {
		return slotWhiteListDAO.selectWhiteListBySlotIdsAndAdvertId(slotIds, advertId);
	}

	@Override
	public List<SlotWhiteListDto> getWhiteListBySlotIds(List<Long> slotIds) {
		List<SlotWhiteListDto> list = slotWhiteListDAO.getWhiteListBySlotIds(slotIds);
		// A null or empty result from the DAO is returned as it is, so callers can receive null
		// here.
		if(CollectionUtils.isEmpty(list)){
			return list;
		}
		// Collects the advert id of every entry, duplicates included, and asks AdvertDAO which of
		// them are valid.
		List<Long> advertIds = advertDAO.getValidByAdvertIds(list.stream().map(SlotWhiteListDto::getAdvertId).collect(Collectors.toList()));
		// If none are valid, a new empty list is returned rather than the DAO list.
		if(CollectionUtils.isEmpty(advertIds)){
			return Lists.newArrayList();
		}
		// Keeps, in their original order, the entries whose advert id is in the valid list. For
		// entries with advert ids 5, 7, 5 and valid ids [5], both entries for 5 remain and the one
		// for 7 is dropped. contains scans the list, so the cost grows with entries times valid
		// ids.
		return list.stream().filter(dto -> advertIds.contains(dto.getAdvertId())).collect(Collectors.toList());
	}
}
