/*
 * Declares the contract for per-slot flow strategies: reading strategy records by app or slot id,
 * saving them through a combined insert-or-update call or separate insert and update calls,
 * building a slot's advert data list from adverts, orientation packages, tags and app packages,
 * and reporting effective advert counts per slot. Several methods declare the checked
 * TuiaCoreException, so callers must handle or rethrow it.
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
 * Description: 账流渠道流量策略
 */
public interface SlotFlowStrategyService {

    /**
     * Takes no paging arguments, unlike getListByAppIdExt, which adds a long start offset and an
     * int size.
     */
    List<TbSlotFlowStrategyDO> getListByAppId(Long appId);

    /**
     * Returns the table-level record for one slot, while findSlotFlowStrategyDtoBySlotId returns
     * the DTO form.
     */
    TbSlotFlowStrategyDO selectOneBySlotId(Long slotId);

    /**
     * Unlike selectOneBySlotId, this DTO lookup declares TuiaCoreException.
     */
    SlotFlowStrategyDto findSlotFlowStrategyDtoBySlotId(Long slotId) throws TuiaCoreException;

    /**
     * Returns the app's tag counts as a String rather than a numeric type, and declares
     * TuiaCoreException.
     */
    String getSlotFlowPromoteUrlTagNums(Long appId)throws TuiaCoreException;

    /**
     * 插入或者更新流量策略
     * @param slotFlowStrategyForm
     * @return 是否成功
     */
    Boolean addOrUpdateSlotFlowStrategy(SlotFlowStrategyDto slotFlowStrategyForm);

    /**
     * 更新流量策略
     * @param tbSlotFlowStrategy
     * @return
     * @throws TuiaCoreException
     */
    Integer updateSlotFlowStrategy(TbSlotFlowStrategyDO tbSlotFlowStrategy) throws TuiaCoreException;
    /**
     * 插入流量策略
     * @param tbSlotFlowStrategy
     * @return
     * @throws TuiaCoreException
     */
    Integer insertSlotFlowStrategy(TbSlotFlowStrategyDO tbSlotFlowStrategy) throws TuiaCoreException;

    /**
     * 获得流量池中的广告
     * @return
     */
    List<AdvertDataDto> buildAdvertDataList(SlotDO slot, List<AdvertDto> advertList, List<AdvertOrientationPackageDto> advertOrientationPackageList, List<AdvertTagDO> advertTags, List<AdvertAppPackageDto> appPackageList, Long slotTagWeight);

    /**
     * 处理广告位下可投广告的情况
     * @param slotIds
     * @return
     */
    List<SlotEffectiveAdvertNumInfoDto> handleSlotsAdvertNumInfo(List<Long> slotIds)throws TuiaCoreException;

    /**
     * 根据媒体ID查询流量策略列表
     * @param mediaId
     * @param start
     * @param size
     * @return 流量策略列表
     */
    List<TbSlotFlowStrategyDO> getListByAppIdExt(Long mediaId, long start, int size);

    /**
     * 根据媒体ID查询广告位数量
     * @param mediaId
     * @return 广告位数量
     */
    Long countSlotByAppId(Long mediaId);

}
