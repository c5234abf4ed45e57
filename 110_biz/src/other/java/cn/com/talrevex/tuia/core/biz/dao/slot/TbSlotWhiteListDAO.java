/*
 * Declares reads and writes for the slot white list, whose TbSlotWhiteListDO rows tie an advert to
 * a slot with an order level. Most methods that throw TuiaCoreException scope their work by the
 * same triple of slotId, orderId and thirdOrderId. Callers can therefore read the current order
 * bounds, bind an advert at a chosen orderLevel, and reorder or delete single entries by sourceId
 * within one consistent scope.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface TbSlotWhiteListDAO {
    int insertSelective(TbSlotWhiteListDO record);

    /**
     * Takes a list of slot ids and returns a Map<Long,Long> rather than a list, so a caller can
     * look up one slot's value directly; slots absent from the map have no entry to read.
     */
    Map<Long,Long> selectSlotMaxOrderLevel(List<Long> slotIdList);

    List<TbSlotWhiteListDO> getListBySlotId(Long slotId);

    List<TbSlotWhiteListDO> getListByAppId(Long appId);

    /**
     * Takes the whole record as the filter, so the caller must fill in at least the slot and
     * advert fields before the call.
     */
    TbSlotWhiteListDO selectOneBySlotIdAndAdvertId(TbSlotWhiteListDO tbSlotWhiteListDO);

    void insertSlotWhiteList(TbSlotWhiteListDO record);

    void deleteByAdvertIds(List<Long> advertIds);

    List<TbSlotWhiteListDO> selectByAdvertIds(List<Long> advertIds);

    List<TbSlotWhiteListDO> selectSlotWhiteListByAdvertId(Long advertId);

    /**
     * Takes the same scope triple as selectMaxOrderLevel and bindAdvert, and adds advertId to
     * narrow it to one entry.
     */
    TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long slotId, Long advertId,Long orderId,String thirdOrderId) throws TuiaCoreException;

    /**
     * selectMaxOrderLevel and selectMinOrderLevel return a boxed Integer under the same scope as
     * bindAdvert. A caller placing a new entry at either end of the order can read a bound here
     * and pass an adjusted value as bindAdvert's orderLevel, provided it checks for null first.
     */
    Integer selectMaxOrderLevel(Long slotId,Long orderId,String thirdOrderId) throws TuiaCoreException;

    Integer bindAdvert(Long slotId, Long advertId,Long orderId, Integer orderLevel,Long userId,String thirdOrderId) throws TuiaCoreException;

    Integer selectMinOrderLevel(Long slotId,Long orderId,String thirdOrderId) throws TuiaCoreException;

    /**
     * updateOrder changes only the level of one entry addressed by sourceId. updateBindOrder also
     * rewrites its orderId and thirdOrderId, which moves the entry into a different scope.
     */
    Integer updateOrder(Long sourceId, Integer orderLevel) throws TuiaCoreException;

    Integer updateBindOrder(Long sourceId, Integer orderLevel,Long orderId,String thirdOrderId) throws TuiaCoreException;

    Integer delete(Long sourceId) throws TuiaCoreException;

    List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long slotId, Long orderId,String thirdOrderId) throws TuiaCoreException;

    void deleteAdvertIdsBySlotIdAndStrategyId(Long slotId,Long orderId,String thirdOrderId) throws TuiaCoreException;

    Integer selectCountsBySlotId(Long slotId, Long orderId,String thirdOrderId) throws TuiaCoreException;

    /**
     * The plural form of selectCountsBySlotId. It returns one IdAndAmountDto per slot instead of a
     * single Integer, so one call can serve many slots.
     */
    List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds, Long orderId,String thirdOrderId) throws TuiaCoreException;

    List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotIds, Long orderId);

    /**
     * Unlike the scoped methods above, this one filters by strategyId and sourceType instead of
     * orderId and thirdOrderId.
     */
    List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long slotId, List<Long> advertIds, Long strategyId, String sourceType);

    Integer  batchUpdateSoltWhiteList(List<TbSlotWhiteListDO> tbSlotWhiteListDOList);

    List<TbSlotWhiteListDO> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotIds, Long advertId);

}
