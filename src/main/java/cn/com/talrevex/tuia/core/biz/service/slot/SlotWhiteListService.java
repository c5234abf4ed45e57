/*
 * Declares the slot white-list operations: lookups by slot, app, advert and strategy, order-level
 * queries and updates, binding and deleting adverts, and counts. Many methods take a strategy id
 * and a type string next to the slot id. The implementation forwards these to the DAO unchanged,
 * and it forwards almost every call the same way.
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
     * The implementation writes the record only when a lookup on it finds nothing; otherwise it
     * returns without writing or reporting.
     */
    void insert(TbSlotWhiteListDO slotWhiteListDO);

    void deleteByAdvertIds(List<Long> advertIds);

    TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long slotId, Long advertId,Long strategyId,String type) throws TuiaCoreException;

    Integer selectMaxOrderLevel(Long slotId,Long strategyId,String type) throws TuiaCoreException;

    Integer bindAdvert(Long appId,Long slotId,Long advertId,Integer orderLevel,Long strategyId,String type) throws TuiaCoreException;

    Integer selectMinOrderLevel(Long slotId,Long strategyId,String type) throws TuiaCoreException;

    Integer updateOrder(Long id, Integer orderLevel) throws TuiaCoreException;

    Integer updateBindOrder(Long slotId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException;

    Integer delete(Long id) throws TuiaCoreException;

    List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long slotId,Long strategyId,String type) throws TuiaCoreException;

    void deleteAdvertIdsBySlotIdAndStrategyId(Long slotId, Long strategyId, String type) throws TuiaCoreException;

    Integer selectCountsBySlotId(Long slotId, Long strategyId, String type) throws TuiaCoreException;

    List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds, Long strategyId, String type) throws TuiaCoreException;

    List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotIds, Long strategyId) throws TuiaCoreException;

    List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long slotId, List<Long> returnAdvertIds, Long strategyId,
                                                       String type);

    Integer batchUpdateSoltWhiteList(List<TbSlotWhiteListDO> slotWhiteListDOs);

    List<TbSlotWhiteListDO> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotIds, Long advertId);

    /**
     * The implementation keeps only rows whose advert id AdvertDAO.getValidByAdvertIds returns,
     * and gives an empty list when none qualify.
     */
    List<SlotWhiteListDto> getWhiteListBySlotIds(List<Long> slotIds);

    /**
     * 批量将广告绑定到广告位，排序值从 orderLevel 起依次递增
     */
    Integer batchBindAdvert(Long appId, Long slotId, List<Long> advertIds, Integer orderLevel, Long strategyId, String type);
}
