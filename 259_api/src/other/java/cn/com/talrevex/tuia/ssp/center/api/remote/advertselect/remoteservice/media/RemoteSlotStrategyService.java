/*
 * Declares remote queries about slot strategies and tags: a paged list of slot shield strategies,
 * all tags of a V2 slot, the tree of commercial tags a slot may serve, and counts of active,
 * pending and paused strategies per advert, either in bulk or for one advert.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.SlotShieldPageQuery;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.SlotShieldStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.StrategyAdvertCountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.TagInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.TagLevelInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * countStrategyAdverts returns a map keyed by advert id, so a caller with many ids can make one
 * call in place of repeated single calls; both count methods give the same StrategyAdvertCountDto
 * shape.
 */
@AdvancedFeignClient
public interface RemoteSlotStrategyService {

    /**
     * 获取广告位策略列表以及其屏蔽标签
     * @param query
     * @return
     */
    PageResultDto<SlotShieldStrategyDto> findSlotShieldStrategyList(SlotShieldPageQuery query);

    /**
     * 查询V2广告位所有标签
     * @param slotId 广告位id
     * @return
     */
    List<TagInfoDto> findAllTags(Long slotId);


    /**
     * 批量获取各广告生效/待生效/暂停策略数
     * @param advertIds
     * @return key=>广告id, value=StrategyAdvertCountDto(新版数据)
     */
    Map<Long,StrategyAdvertCountDto> countStrategyAdverts(Collection<Long> advertIds);

    /**
     * 查询单个广告生效/待生效/暂停策略数
     * @param advertId
     * @return StrategyAdvertCountDto(新版数据)
     */
    StrategyAdvertCountDto countStrategyAdvert(Long advertId);

    /**
     * 查询商业化可投放标签树
     * @param slotId
     * @return List<TagLevelInfo>
     */
    List<TagLevelInfo> findVisibleBuzTagTree(Long slotId);

}
