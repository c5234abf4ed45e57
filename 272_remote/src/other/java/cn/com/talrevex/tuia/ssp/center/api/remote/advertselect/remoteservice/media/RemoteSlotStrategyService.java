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
 * 策略与策略跟资源位关系的相关处理
 */
@AdvancedFeignClient
public interface RemoteSlotStrategyService {

    /**
     * 查询资源位的策略标签列表
     * @param dto
     * @return
     */
    PageResultDto<SlotShieldStrategyDto> findSlotShieldStrategyList(SlotShieldPageQuery dto);

    /**
     * 查询媒体下所有的标签信息
     * @param mediaId
     * @return
     */
    List<TagInfoDto> findAllTags(Long mediaId);

    /**
     * 取得各个策略下的广告数
     * @param strategyIds
     * @return
     */
    Map<Long, StrategyAdvertCountDto> countStrategyAdverts(Collection<Long> strategyIds);

    /**
     * 取得策略下的各种广告数
     * @param strategyId
     * @return
     */
    StrategyAdvertCountDto countStrategyAdvert(Long strategyId);


    /**
     * 查询商务标签，只返回tagClass=0, isVisible=0的标签，并且可以通过slotId反查资源位设定的标签列表
     * 返回一个树型结构的数据，CurrentLevelInfo是当前层级的信息
     * @param slotId
     * @return
     */
    List<TagLevelInfo> findVisibleBuzTagTree(Long slotId);

    /**
     * 将策略数据处理到新系统
     * @param mediaId 媒体ID
     */
    void initAdvertSelectV2Data(Long mediaId);
}
