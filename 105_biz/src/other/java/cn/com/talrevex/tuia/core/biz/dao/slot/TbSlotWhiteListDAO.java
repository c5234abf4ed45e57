/*
 * Declares data access for the slot white list, which binds adverts to slots with an integer order
 * level. Many calls scope a slot by strategy id and a type string as well. Ordering works in
 * steps: selectMaxOrderLevel or selectMinOrderLevel reads the current bounds, bindAdvert stores a
 * binding with a chosen level, and updateOrder or updateBindOrder later move a row by its id.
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
     * 根据多个slotId查询对应最大排序标签
     * @param slotIds
     * @return
     */
    Map<Long, Long> selectSlotMaxOrderLevel(List<Long> slotIds);

    /**
     * 根据广告位queryAll集合
     * @param slotId
     * @return
     */
    List<TbSlotWhiteListDO> getListBySlotId(Long slotId);


    /**
     * Same kind of read as getListBySlotId, but selected by app id.
     */
    List<TbSlotWhiteListDO> getListByAppId(Long appId);

    /**
     * 查询白名单中是否已经存在
     * @param tbSlotWhiteListDO
     * @return
     */
    TbSlotWhiteListDO selectOneBySlotIdAndAdvertId(TbSlotWhiteListDO tbSlotWhiteListDO);

    void insertSlotWhiteList(TbSlotWhiteListDO tbSlotWhiteListDO);

    void deleteByAdvertIds(List<Long> advertIds);

    List<TbSlotWhiteListDO> selectByAdvertIds(List<Long> advertIds);

    /**
     * Single-advert form of selectByAdvertIds.
     */
    List<TbSlotWhiteListDO> selectSlotWhiteListByAdvertId(Long advertId);


    /**
     * 查询某个广告位下的所有限制关系
     * @param slotId
     * @return
     * @throws TuiaCoreException
     */
    TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long slotId,Long advertId,Long strategyId,String type)throws TuiaCoreException;

    /**
     * 查询最大排序标签
     * @param slotId
     * @return
     */
    Integer selectMaxOrderLevel(Long slotId,Long strategyId,String type)throws TuiaCoreException;

    /**
     * 绑定关联关系
     * @param slotId
     * @param advertId
     * @return
     */
    Integer bindAdvert(Long slotId,Long advertId,Long strategyId,Integer orderLevel,Long appAccountId,String type)throws TuiaCoreException;

    /**
     * 查询最小排序标签
     * @param slotId
     * @return
     */
    Integer selectMinOrderLevel(Long slotId,Long strategyId,String type)throws TuiaCoreException;

    /**
     * 更改排序
     * @param id
     * @param orderLevel
     * @return
     */
    Integer updateOrder(Long id,Integer orderLevel)throws TuiaCoreException;

    /**
     * Unlike updateOrder, this also sets the app account id and type on the row while changing its
     * order level.
     */
    Integer updateBindOrder(Long id,Integer orderLevel,Long appAccountId,String type)throws TuiaCoreException;

    /**
     * Removes one binding by row id, whereas deleteAdvertIdsBySlotIdAndStrategyId clears every
     * binding for a slot, strategy and type.
     */
    Integer delete(Long id)throws TuiaCoreException;

    List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long slotId,Long strategyId,String type)throws TuiaCoreException;

    void deleteAdvertIdsBySlotIdAndStrategyId(Long slotId,Long strategyId,String type)  throws TuiaCoreException;

    /**
     * 查询广告位下挂载广告数量
     * @param slotId
     * @return
     * @throws TuiaCoreException
     */
    Integer selectCountsBySlotId(Long slotId,Long strategyId,String type) throws TuiaCoreException;

    /**
     * 根据广告位id批量查询挂载广告数量
     * @param slotIds
     * @return
     * @throws TuiaCoreException
     */
    List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds,Long strategyId,String type) throws TuiaCoreException;

    /**
     * 批量查询
     * @param slotIds
     * @return
     */
    List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotIds, Long resolve);

    /**
     * Its strategyType parameter fills the position that sibling methods call strategyId.
     */
    List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long id, List<Long> advertIds, Long strategyType,String type);

    Integer batchUpdateSoltWhiteList(List<TbSlotWhiteListDO> updateBeans);

}
