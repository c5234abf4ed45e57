/*
 * Declares persistence operations for slot white-list records, each linking a slot to an advert
 * under a dsp id and an orientation package id, with an integer order level. Queries fetch records
 * by slot, app, advert or their combinations, while writes insert, bind, reorder, batch update and
 * delete them. The min and max order-level lookups return Integer values in the same form that
 * bindAdvert, updateOrder and updateBindOrder accept as an explicit order. Many methods declare
 * TuiaCoreException as a checked failure that callers must handle.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface TbSlotWhiteListDAO {

    int insertSelective(TbSlotWhiteListDO tbSlotWhiteListDO);

    /**
     * Returns a map keyed by slot id whose values are Long, whereas the single-slot
     * selectMaxOrderLevel returns Integer.
     */
    Map<Long, Long> selectSlotMaxOrderLevel(List<Long> slotIds);

    List<TbSlotWhiteListDO> getListBySlotId(Long slotId);

    List<TbSlotWhiteListDO> getListByAppId(Long appId);

    /**
     * Takes its lookup keys packed into a DO instead of as separate arguments, unlike
     * selectBySlotIdAndAdvertId.
     */
    TbSlotWhiteListDO selectOneBySlotIdAndAdvertId(TbSlotWhiteListDO slotWhiteList);

    void insertSlotWhiteList(TbSlotWhiteListDO tbSlotWhiteListDO);

    void deleteByAdvertIds(List<Long> advertIds);

    List<TbSlotWhiteListDO> selectByAdvertIds(List<Long> advertIds);

    List<TbSlotWhiteListDO> selectSlotWhiteListByAdvertId(Long advertId);

    /**
     * Narrows the match by dsp id and orientation package id as well as by slot and advert.
     */
    TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long slotId, Long advertId, Long dspId, String orientationPackageId) throws TuiaCoreException;

    Integer selectMaxOrderLevel(Long slotId, Long dspId, String orientationPackageId) throws TuiaCoreException;

    /**
     * The order is passed in by the caller rather than chosen here.
     */
    Integer bindAdvert(Long slotId, Long id, Long dspId, Integer order, Long createId, String orientationPackageId) throws TuiaCoreException;

    Integer selectMinOrderLevel(Long slotId, Long dspId, String orientationPackageId) throws TuiaCoreException;

    Integer updateOrder(Long id, Integer order) throws TuiaCoreException;

    Integer updateBindOrder(Long id, Integer order, Long createId, String orientationPackageId) throws TuiaCoreException;

    Integer delete(Long id) throws TuiaCoreException;

    List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long slotId, Long dspId, String orientationPackageId) throws TuiaCoreException;

    /**
     * Removes records for one slot under a dsp id and package pair, with no advert list to limit
     * it.
     */
    void deleteAdvertIdsBySlotIdAndStrategyId(Long slotId, Long dspId, String orientationPackageId) throws TuiaCoreException;

    /**
     * 通过slotId、dspId或packageId获取可投放广告的数量
     * @param slotId
     * @param dspId
     * @param packageId
     * @return
     */
    Integer selectCountsBySlotId(Long slotId, Long dspId, String packageId) throws TuiaCoreException;

    /**
     * 通过slotId、dspId或packageId获取可投放广告的数量
     * @param slotIds
     * @param dspId
     * @param packageId
     * @return
     * @throws TuiaCoreException
     */
    List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds, Long dspId, String packageId) throws TuiaCoreException;

    /**
     * Filters by dsp id only, with no orientation package id, unlike most slot queries.
     */
    List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotIds, Long dspId);

    List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long slotId, List<Long> advertIds, Long dspId, String orientationPackageId);

    /**
     * 批量替换接口
     * @param tbSlotWhitelistDOS
     * @return
     */
    Integer batchUpdateSoltWhiteList(List<TbSlotWhiteListDO> tbSlotWhitelistDOS);

    /**
     * 通过广告位id和广告id获取广告投放白名单列表
     * @param slotIds
     * @param advertId
     * @return
     */
    List<TbSlotWhiteListDO> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotIds, Long advertId);

    /**
     * 根据slotIds 获取 whiteListDto
     * @param slotIds
     * @return
     */
    List<SlotWhiteListDto> getWhiteListBySlotIds(List<Long> slotIds);

    /**
     * Batch form of bindAdvert, taking fully built DO records instead of separate fields.
     */
    Integer batchBindAdvert(List<TbSlotWhiteListDO> collect);
}
