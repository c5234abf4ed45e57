/*
 * Spring service that manages the white-list rows tying adverts to a slot, and each method passes
 * its arguments to the injected TbSlotWhiteListDAO. Most reads, updates and deletes are scoped by
 * slot id together with a strategy id and a type string, so the same three values must be passed
 * to address one list. Order within a list is held as an order level per row: the current minimum
 * and maximum can be read, an advert bound at a chosen level, and levels set or shifted
 * afterwards. Only insert adds logic of its own, skipping the write when a matching row is already
 * stored.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.slot;

import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.biz.dao.slot.TbSlotWhiteListDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotWhiteListService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SlotWhiteListServiceImpl extends BaseService implements SlotWhiteListService {

	/**
	 * Sole data-access dependency, injected by Spring, and every method here forwards to it.
	 */
	@Autowired
	private TbSlotWhiteListDAO slotWhiteListDAO;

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
		// The lookup uses the slot and advert carried by the given object; if a row is found, the
		// method returns without writing or signalling anything, so a skipped duplicate looks the
		// same as an insert.
		TbSlotWhiteListDO sDo = slotWhiteListDAO.selectOneBySlotIdAndAdvertId(slotWhiteListDO);
		if(null == sDo){
			slotWhiteListDAO.insertSlotWhiteList(slotWhiteListDO);
		}
	}

	@Override
	public void deleteByAdvertIds(List<Long> advertIds) {
		slotWhiteListDAO.deleteByAdvertIds(advertIds);
	}

	/**
	 * Finds one advert's row inside the list named by slot, strategy and type; all four values are
	 * needed to identify it.
	 */
	@Override
	public TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long slotId, Long advertId, Long strategyId, String type) throws TuiaCoreException {
		return slotWhiteListDAO.selectBySlotIdAndAdvertId(slotId, advertId, strategyId, type);
	}

	/**
	 * Highest order level in one list; together with selectMinOrderLevel it gives the bounds of
	 * the current ordering before an advert is placed.
	 */
	@Override
	public Integer selectMaxOrderLevel(Long slotId, Long strategyId, String type) throws TuiaCoreException {
		return slotWhiteListDAO.selectMaxOrderLevel(slotId, strategyId, type);
	}

	/**
	 * 绑定广告
	 * @param appId
	 * @param slotId
	 * @param advertId
	 * @return
	 * @throws TuiaCoreException
	 */
	@Override
	public Integer bindAdvert(Long appId, Long slotId, Long advertId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException {
		// Binds the advert to the app and slot at the given order level inside the list named by
		// strategy id and type; the Integer returned is whatever the DAO reports.
		return slotWhiteListDAO.bindAdvert(appId, slotId, advertId, orderLevel, strategyId, type);
	}

	@Override
	public Integer selectMinOrderLevel(Long slotId, Long strategyId, String type) throws TuiaCoreException {
		return slotWhiteListDAO.selectMinOrderLevel(slotId, strategyId, type);
	}

	@Override
	public Integer updateOrder(Long id, Integer orderLevel) throws TuiaCoreException {
		return slotWhiteListDAO.updateOrder(id, orderLevel);
	}

	/**
	 * Takes no row id: the order level is applied to the list chosen by slot, strategy and type,
	 * unlike updateOrder, which targets a single row by id.
	 */
	@Override
	public Integer updateBindOrder(Long slotId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException {
		return slotWhiteListDAO.updateBindOrder(slotId, orderLevel, strategyId, type);
	}

	@Override
	public Integer delete(Long id) throws TuiaCoreException {
		return slotWhiteListDAO.delete(id);
	}

	/**
	 * 查询库存绑定的白名单列表
	 * @param slotId
	 * @return
	 * @throws TuiaCoreException
	 */
	@Override
	public List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long slotId, Long strategyId, String type) throws TuiaCoreException {
		return slotWhiteListDAO.selectWhiteListBySlotId(slotId, strategyId, type);
	}


	/**
	 * 删除列表广告
	 * @param slotId
	 * @throws TuiaCoreException
	 */
	@Override
	public void deleteAdvertIdsBySlotIdAndStrategyId(Long slotId, Long strategyId, String type) throws TuiaCoreException {
		slotWhiteListDAO.deleteAdvertIdsBySlotIdAndStrategyId(slotId, strategyId, type);
	}

	/**
	 * 根据库存id查询白名单数量
	 * @param slotId
	 * @return
	 */
	@Override
	public Integer selectCountsBySlotId(Long slotId, Long strategyId, String type) throws TuiaCoreException {
		return slotWhiteListDAO.selectCountsBySlotId(slotId, strategyId, type);
	}

	/**
	 * Batch form of selectCountsBySlotId, giving one id-and-amount pair per slot for the same
	 * strategy and type.
	 */
	@Override
	public List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds, Long strategyId, String type) throws TuiaCoreException {
		return slotWhiteListDAO.selectCountsBySlotIds(slotIds, strategyId, type);
	}

	/**
	 * Filters only by slot ids and strategy id; no type is passed, unlike the other list queries.
	 */
	@Override
	public List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotIds, Long strategyId) throws TuiaCoreException {
		return slotWhiteListDAO.listBySlotIds(slotIds, strategyId);
	}

	@Override
	public List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long slotId, List<Long> returnAdvertIds, Long strategyId, String type) {
		return slotWhiteListDAO.selectBySlotIdAndAdvertIds(slotId, returnAdvertIds, strategyId, type);
	}

	@Override
	public Integer batchUpdateSoltWhiteList(List<TbSlotWhiteListDO> list) {
		return slotWhiteListDAO.batchUpdateSoltWhiteList(list);
	}

}
