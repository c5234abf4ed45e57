/*
 * Declares two queries: a paged list of slot shield strategies, and the tags for one media.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.SlotShieldPageQuery;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.SlotShieldStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.TagInfoDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotStrategyService {

    /**
     * 分页查询屏蔽策略
     */
    PageResultDto<SlotShieldStrategyDto> findSlotShieldStrategyList(SlotShieldPageQuery strategyDto);

    /**
     * Takes a media ID and returns a plain, unpaged list of TagInfoDto.
     */
    List<TagInfoDto> findAllTags(Long mediaId);
}
