package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * Whitelist entries bind adverts to slots with an orderLevel rank. Most queries and writes are
 * scoped by slot id, appId and bizCode together, so a different bizCode sees a separate list.
 */
public interface TbSlotWhiteListDAO {
    int insertSelective(TbSlotWhiteListDO record);

    Map<Long,Long> selectSlotMaxOrderLevel(List<Long> slotIds);

    List<TbSlotWhiteListDO> getListBySlotId(Long slotId);

    List<TbSlotWhiteListDO> getListByAppId(Long appId);

    TbSlotWhiteListDO selectOneBySlotIdAndAdvertId(TbSlotWhiteListDO slotWhiteListDO);

    /**
     * Separate from insertSelective; each maps to its own statement.
     */
    void insertSlotWhiteList(TbSlotWhiteListDO slotWhiteListDO);

    void deleteByAdvertIds(List<Long> ids);

    List<TbSlotWhiteListDO> selectByAdvertIds(List<Long> advertIds);

    List<TbSlotWhiteListDO> selectSlotWhiteListByAdvertId(Long advertId);

    /**
     * Parameter order is advertId then slotId. This is the reverse of bindAdvert, which takes
     * slotId first.
     */
    TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long advertId,Long slotId,Long appId,String bizCode)throws TuiaCoreException;

    /**
     * 获取指定媒体位的白名单广告的最大排序值
     * @param slotId
     * @return
     */
    Integer selectMaxOrderLevel(Long slotId,Long appId,String bizCode)throws TuiaCoreException;
    /**
     * 为媒体位绑定特定广告
     * @param slotId
     * @param advertId
     * @param orderLevel
     * @throws TuiaCoreException
     */
    Integer bindAdvert(Long slotId, Long advertId,Long appId, Integer orderLevel,Long bizId,String bizCode)throws TuiaCoreException;

    /**
     * 获取媒体位中白名单列表最小排序值
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    Integer selectMinOrderLevel(Long id,Long appId,String bizCode)throws TuiaCoreException;

    /**
     * 修改白名单的排序
     * @param id
     * @param orderLevel
     * @return
     * @throws TuiaCoreException
     */
    Integer updateOrder(Long id, Integer orderLevel)throws TuiaCoreException;

    /**
     * 通过媒体位id和广告id调整白名单排序
     * @param id
     * @param orderLevel
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    Integer updateBindOrder(Long id, Integer orderLevel, Long advertId,String bizCode)throws TuiaCoreException;

    /**
     * 根据白名单记录id
     * 删除对应白名单
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    Integer delete(Long id)throws TuiaCoreException;

    /**
     * 根据媒体位id查询白名单列表
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long id,Long appId,String bizCode)throws TuiaCoreException;


    /**
     * 根据slotId删除全部白名单
     * @param id
     * @throws TuiaCoreException
     */
    void deleteAdvertIdsBySlotIdAndStrategyId(Long id,Long appId,String bizCode)throws TuiaCoreException;



    /**
     * 根据媒体位id查询白名单数量
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    Integer selectCountsBySlotId(Long id,Long appId,String bizCode)throws TuiaCoreException;


    /**
     * 根据媒体位id查询白名单数量
     * @param slotIds
     * @return
     * @throws TuiaCoreException
     */
    List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds,Long appId,String bizCode)throws TuiaCoreException;


    /**
     * Filters the listed slots down to a single advert.
     */
    List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotIds, Long advertId);
    
    /**
     * Scoped by appId and bizCode like the other whitelist queries.
     */
    List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long advertId, List<Long> advertIds, Long appId, String bizCode);
    
}
