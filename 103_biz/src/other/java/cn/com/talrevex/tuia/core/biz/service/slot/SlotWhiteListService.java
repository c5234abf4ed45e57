/*
 * Declares the slot white list operations: lookups, binding adverts to slots, ordering, counting
 * and deleting rows. Most calls are scoped by slot, strategy id and a type string. Bindings carry
 * an order level that the max, min and update methods read and change. In the implementation
 * shown, every method except insert and getWhiteListBySlotIds hands its arguments straight to the
 * DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.slot;

import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface SlotWhiteListService {
    List<TbSlotWhiteListDO> getListBySlotId(Long slotId);
    List<TbSlotWhiteListDO> getListByAppId(Long appId);
    /**
     * In the implementation shown, the row is written only if a lookup with the same DO finds
     * nothing; otherwise the call does nothing.
     */
    void insert(TbSlotWhiteListDO slotWhiteListDO);

    void deleteByAdvertIds(List<Long> advertIds);

    /**
     * 根据广告位Id和广告ID查询
     * @param slotId
     * @param advertId
     * @param strategyId
     * @param type
     * @return
     * @throws TuiaCoreException
     */
    TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long slotId,Long advertId, Long strategyId, String type)throws TuiaCoreException;

    /**
     * 查询广告位下最大的orderLevel
     * @param slotId
     * @param strategyId
     * @param type
     * @return
     * @throws TuiaCoreException
     */
    Integer selectMaxOrderLevel(Long slotId, Long strategyId, String type)throws TuiaCoreException;

    /**
     * 绑定广告
     * @param appId
     * @param slotId
     * @param advertId
     * @param orderLevel
     * @param strategyId
     * @param type
     * @return
     * @throws TuiaCoreException
     */
    Integer bindAdvert(Long appId, Long slotId, Long advertId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException;

    /**
     * Counterpart to selectMaxOrderLevel over the same slot, strategy and type scope.
     */
    Integer selectMinOrderLevel(Long slotId, Long strategyId, String type) throws TuiaCoreException;

    /**
     * Changes the order level of one row chosen by its id, while updateBindOrder takes the slot,
     * strategy and type scope instead.
     */
    Integer updateOrder(Long id, Integer orderLevel) throws TuiaCoreException;

    Integer updateBindOrder(Long slotId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException;

    Integer delete(Long id) throws TuiaCoreException;

    List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long slotId, Long strategyId, String type) throws TuiaCoreException;

    void deleteAdvertIdsBySlotIdAndStrategyId(Long slotId, Long strategyId, String type) throws TuiaCoreException;

    Integer selectCountsBySlotId(Long slotId, Long strategyId, String type) throws TuiaCoreException;

    List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds, Long strategyId, String type) throws TuiaCoreException;

    /**
     * Unlike the other scoped queries, it takes no type argument.
     */
    List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotIds, Long strategyId) throws TuiaCoreException;

    List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long slotId, List<Long> returnAdvertIds, Long strategyId, String type);

    Integer batchUpdateSoltWhiteList(List<TbSlotWhiteListDO> list);

    List<TbSlotWhiteListDO> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotIds, Long advertId);

    /**
     * Returns only entries whose advert AdvertDAO reports as valid; an empty or null DAO result is
     * passed back unchanged.
     */
    List<SlotWhiteListDto> getWhiteListBySlotIds(List<Long> slotIds);
}
