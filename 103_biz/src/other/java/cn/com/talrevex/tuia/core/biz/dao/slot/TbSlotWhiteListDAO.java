/*
 * Declares storage operations for the binding between an ad slot and an advert, held as
 * TbSlotWhiteListDO rows that carry an order level. Many slot-scoped methods take a slot id
 * together with a strategy id and a strategy name. A binding can start by reading the max or min
 * order level for that slot and strategy, then call bindAdvert with a chosen level, and later move
 * it by row id through updateOrder or updateBindOrder. Many of the methods declare
 * TuiaCoreException, so callers must handle it.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * js广告位白名单dao
 * 
 */
public interface TbSlotWhiteListDAO {

    /**
     * Takes a whole row object, while bindAdvert passes slot, advert, strategy, order level, app
     * and strategy name as separate arguments.
     */
    int insertSelective(TbSlotWhiteListDO slotWhiteListDo);

    /**
     * 查询已经绑定的广告中在广告位上权重最大的值
     * 
     * @param slotIds
     * @return
     */
    Map<Long, Long> selectSlotMaxOrderLevel(List<Long> slotIds);

    List<TbSlotWhiteListDO> getListBySlotId(Long slotId);
    List<TbSlotWhiteListDO> getListByAppId(Long appId);

    /**
     * Takes a whole TbSlotWhiteListDO as the lookup argument rather than separate ids.
     */
    TbSlotWhiteListDO selectOneBySlotIdAndAdvertId(TbSlotWhiteListDO byPrimaryKey);

    void insertSlotWhiteList(TbSlotWhiteListDO slotWhiteList);

    void deleteByAdvertIds(List<Long> advertIds);

    List<TbSlotWhiteListDO> selectByAdvertIds(List<Long> advertId);

    /**
     * 根据广告Id查找广告位白名单列表
     * @param advertId
     * @return
     */
    List<TbSlotWhiteListDO> selectSlotWhiteListByAdvertId(Long advertId);


    /** 编辑广告时使用 */

    /**
     * 查询广告白名单是否已存在
     */
    TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long slotId, Long advertId, Long strategyId, String strategyName)
            throws TuiaCoreException;

    /**
     * 查询广告对应广告位排序级别最大的值
     */
    Integer selectMaxOrderLevel(Long slotId, Long strategyId, String strategyName)
            throws TuiaCoreException;

    /**
     * 绑定广告
     */
    Integer bindAdvert(Long slotId, Long advertId, Long strategyId, Integer orderLevel, 
    						Long appId, String strategyName) throws TuiaCoreException;
    
    /**
     * 查询对应广告位最小的orderLevel值
     */
    Integer selectMinOrderLevel(Long slotId, Long strategyId, String strategyName)
            throws TuiaCoreException;

    /**
     * 更改排期
     */
    Integer updateOrder(Long id, Integer orderLevel)
            throws TuiaCoreException;

    /**
     * 编辑广告位添加广告排序
     */
    Integer updateBindOrder(Long id, Integer orderLevel, Long strategyId, String strategyName)
            throws TuiaCoreException;

    /**
     * 解绑广告
     */
    Integer delete(Long id) throws TuiaCoreException;

    /**
     * 根据广告位ID查询白名单
     */
    List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long slotId, Long strategyId, String strategyName) throws TuiaCoreException;


    /**
     * 删除广告位绑定的广告
     */
    void deleteAdvertIdsBySlotIdAndStrategyId(Long slotId, Long strategyId, String strategyName)
            throws TuiaCoreException;

    /** 根据广告位&广告位策略类别&策略类别名称查询绑定的广告数量 */
    Integer selectCountsBySlotId(Long slotId, Long strategyId, String strategyName) throws TuiaCoreException;

    /** 批量查询广告位对应的广告的投放数量 */
    List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds, Long strategyId, String strategyName) throws TuiaCoreException;

    /**
     * 根据广告位id和策略配置id
     * @param slotIds 广告位id
     * @param strategyId 策略配置id
     * @return 绑定关系
     */
    List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotIds, Long strategyId);

    /**
     * Many-advert form of selectBySlotIdAndAdvertId for one slot, strategy id and strategy name.
     * It returns a List rather than one row and declares no TuiaCoreException.
     */
    List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long slotId, List<Long> advertIds, Long strategyId,
            String strategyName);

    /**
     * Takes several rows in one call, where updateOrder changes one row by its id.
     */
    Integer batchUpdateSoltWhiteList(List<TbSlotWhiteListDO> list);

	/**
	 * 根据广告id和广告位id查询
	 * @param readSlotIds
	 * @param id
	 * @return
	 */
	List<TbSlotWhiteListDO> selectWhiteListBySlotIdsAndAdvertId(
			List<Long> readSlotIds, Long id);

	/**
	 * Returns SlotWhiteListDto objects rather than TbSlotWhiteListDO rows, for several slots at
	 * once.
	 */
	List<SlotWhiteListDto> getWhiteListBySlotIds(List<Long> slotIds);
}
