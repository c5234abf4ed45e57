/*
 * Declares the operations on per-slot flow strategy records. Lookups by app id or slot id return
 * either TbSlotFlowStrategyDO rows or a SlotFlowStrategyDto. Writes go through a combined
 * add-or-update or through separate insert and update calls. It also offers a paged app listing
 * with a matching count, and builds front-end advert rows from adverts plus their orientation
 * packages, tags and app packages.
 */
package cn.com.talrevex.tuia.core.biz.service.slot;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdvertDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotEffectiveAdvertNumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotFlowStrategyDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotFlowStrategyDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 流量策略service 接口
 *
 */
public interface SlotFlowStrategyService {
	
	/**
	 * @desc 根据appId查询广告位列表,不包含已逻辑删除的记录
	 * @param appId
	 * @return
	 */
	List<TbSlotFlowStrategyDO> getListByAppId(Long appId);
	
	/**
	 * 根据广告位ID查询广告位设置
	 * @param slotId
	 * @return
	 */
	TbSlotFlowStrategyDO selectOneBySlotId(Long slotId);
	
	/**
	 * 根据广告位ID获取广告位设置
	 * @param slotId
	 * @return
	 * @throws TuiaCoreException 
	 */
	public SlotFlowStrategyDto findSlotFlowStrategyDtoBySlotId(Long slotId) throws TuiaCoreException;
	
	/**
	 * 根据广告位ID获取广告位设置中的推广链接标签数量
	 * @param slotId
	 * @return
	 * @throws TuiaCoreException 
	 */
	public String getSlotFlowPromoteUrlTagNums(Long slotId) throws TuiaCoreException;
	
	/**
	 * 更新或者插入广告位设置
	 * @param dto
	 * @return
	 */
	public Boolean addOrUpdateSlotFlowStrategy(SlotFlowStrategyDto dto);
	
	/**
	 * 仅仅更新slot_flow_strategy记录
	 * @param slotFlowStrategy
	 * @return
	 * @throws TuiaCoreException
	 */
	public Integer updateSlotFlowStrategy(TbSlotFlowStrategyDO slotFlowStrategy) throws TuiaCoreException;
	
	/**
	 * Insert-only counterpart to updateSlotFlowStrategy. It takes the same domain object, returns
	 * an Integer, and may throw TuiaCoreException.
	 */
	public Integer insertSlotFlowStrategy(TbSlotFlowStrategyDO slotFlowStrategy)throws TuiaCoreException;
	
	/**
	 * 构造返回前端的列表
	 * @param adverts
	 * @return
	 */
	List<AdvertDataDto> buildAdvertDataList(SlotDO slotDO,List<AdvertDto> adverts,  List<AdvertOrientationPackageDto> orientationPkgs, List<AdvertTagDO> advertTags, List<AdvertAppPackageDto> appPkgs,Long appId);

	/**
	 * Takes slot ids as a list of Long named tmps and yields SlotEffectiveAdvertNumInfoDto
	 * entries. It is declared to throw TuiaCoreException.
	 */
	List<SlotEffectiveAdvertNumInfoDto> handleSlotsAdvertNumInfo(List<Long> tmps) throws TuiaCoreException;

	/**
	 * Paged form of getListByAppId, with a long row offset and an int page size; for example,
	 * offset 20 with limit 10 asks for the third page of ten.
	 */
	List<TbSlotFlowStrategyDO> getListByAppIdExt(Long appId, long offset, int limit);

	/**
	 * Count that pairs with getListByAppIdExt, so callers can work out the number of pages for one
	 * app.
	 */
	Long countSlotByAppId(Long appId);

    /**
     * Changes only the sendLuckybag value of one slot and reports the outcome as a Boolean.
     */
    Boolean updateSendLuckybag(Long slotId, Integer sendLuckybag);
}
