package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;

import java.util.List;

/**
 * 广告位置-媒体、广告组-媒体关联关系dao层
 */
public interface OrientationAppSlotDAO {

    /**
     * type is an Integer relation type here and throughout this interface.
     */
    List<OrientationAppSlotDO> selectByOrientationId(Long orientationId,Integer type);

    List<OrientationAppSlotDO> selectByOrientationIds(List<Long> orientationIds,Integer type);

    /**
     * 查询投放位置媒体限制中的 广告位 matchSlotId 是否有命中
     * matchSlotId > 0 限制中有命中
     * matchSlotId == 0 投放位置限制存在，限制中没有命中
     * matchSlotId == null 投放位置限制不存在
     *
     * @param orientationIds    投放位置id
     * @param slotIds           广告位id
     * @param type              媒体关系类型
     * @return
     */
    List<OrientationAppSlotDO> selectByOrientationIdsSlotIds(List<Long> orientationIds,List<Long> slotIds,Integer type);

    /**
     * Slot ids come second here, as in selectByOrientationIdsSlotIds. selectAppIdsOrientationIds
     * takes slot ids first.
     */
    List<OrientationAppSlotDO> selectByAdvertIdSlotIds(Long advertId,List<Long> slotIds,Integer type);
    
    List<OrientationAppSlotDO> selectByOrientationIdAppId(Long orientationId,Long appId,Integer type);
    
	/**
	 * Removes by one app id. deleteByOrientationAppId takes a list.
	 */
	void deleteOrientation(Long orientationId,Long appId);

    /**
     * Takes one orientation id and no type. deleteByOrientationIdBindType takes a list and a type.
     */
    void deleteByOrientationId(Long orientationId);

    void deleteByOrientationIdBindType(List<Long> orientationIds,Integer type);
    
    /**
     * App ids come second here. deleteByOrientationAppBindType takes them first.
     */
    void deleteByOrientationAppId(Long orientationId, List<Long> appIds);
    
    /**
	 * 删除微信详情、公众号安装排除的关联关系
	 * 
	 * @param appIds
	 * @param orientationId
	 * @param bindType
	 */
	public void deleteByOrientationAppBindType(List<Long> appIds, Long orientationId, Integer bindType);

   /**
     * 限定定向和广告位的批量删除
     * @param orientationIds
     * @param slotIds
     */
    void deleteLimitOrientationId(List<Long> orientationIds,List<Long> slotIds);

    /**
     * 针对某个定向删除包含的媒体id(限制-开启媒体限制(删除除默认值外的所有关系))
     * @param orientationId
     */
    void deleteTargetOrientationId(Long orientationId,List<Long> appIds);


    /**
     * Looks up by advert id with no type argument.
     */
    List<OrientationAppSlotDO> selectTargetByAdvertId(Long advertId);
    /**
     * 批量插入定向，媒体，广告位的关联关系
     * @param list
     */
    void insertBatch(List<OrientationAppSlotDO> list);

    /**
     * 批量删除投放位置媒体广告位的关系
     * @param ids
     */
    void deleteByIds(List<Long> ids);

    /**
     * 限制内广告位批量查询(注意，有等于0的广告位，广告组没有设置媒体位置不要命中)
     * @param slotIds 不能超过20个广告位
     * @param bindType
     * @return
     */
    List<OrientationAppSlotDO> selectAppIdsOrientationIds(List<Long> slotIds,List<Long> orientationIds,Integer bindType);
    
    
    /**
     * 查询自动增加媒体位置，+定向位置下限制开启媒体限制，+排除媒体 关系
     * @param orientationIds
     * @return
     */
    List<OrientationAppSlotDO> selectAutoAddLimitAppSlot(List<Long> orientationIds);

	/**
	 * List-of-apps form of selectByOrientationIdAppId, with the same type argument.
	 */
	List<OrientationAppSlotDO> selectByOrientationIdAppIdList(Long orientationIdId, List<Long> appIds, Integer type);
}
