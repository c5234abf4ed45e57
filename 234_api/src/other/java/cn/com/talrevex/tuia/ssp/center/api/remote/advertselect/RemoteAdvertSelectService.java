package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.MediaAppSelectDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.MediaShieldConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.SlotSelectDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.SlotShieldPageQuery;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.SlotShieldStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.SlotShieldStrategyPageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.TagAdvertPageQuery;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.TagInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.TagShieldInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.TagShieldStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.TagShieldStrategyResultDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertSelectService {
    /**
     * 分页查询广告位可见广告策略列表
     * @param query
     * @return
     */
    PageResultDto<SlotShieldStrategyPageDto> findSlotShieldStrategyList(SlotShieldPageQuery query);

    /**
     * 初始化广告位策略，优先取渠道下的策略，没有则取全局的策略
     * @param reqUserId 当前操作人
     * @param slotAccessType 广告位接入类型
     * @return 策略id
     */
    Long initSlotStrategyBySLotAccessType(Long reqUserId,Integer slotAccessType);

    /**
     * 查询广告位策略，优先取广告下的策略，没有则取全局的策略。白名单重新获取
     * @param slotId
     * @return
     */
    SlotShieldStrategyDto findSlotShieldStrategy(Long slotId);

    /**
     * 查所有渠道下的媒体
     * @param reqUserId
     * @param slotAccessType
     * @return
     */
    List<MediaAppSelectDto> findSelectMediaAppsBySLotAccessType(Long reqUserId,Integer slotAccessType);

    /**
     * 查渠道下的广告位
     * @param reqUserId
     * @param mediaAppId
     * @param slotAccessType
     * @return
     */
    List<SlotSelectDto> findSelectSlotsBySLotAccessType(Long reqUserId,Long mediaAppId,Integer slotAccessType);

    /**
     * 广告位保存可见标签策略和免屏蔽广告
     * @param shieldStrategyDto
     * @return
     */
    boolean saveSlotShieldStrategy(SlotShieldStrategyDto shieldStrategyDto);

    /**
     * Takes the same DTO as saveSlotShieldStrategy and returns the same boolean. At this interface
     * the two differ only by name, so pick between them by how the provider behaves.
     */
    boolean saveAndInitStrategy(SlotShieldStrategyDto shieldStrategyDto);

    /**
     * 修改标签可见策略
     * @param tagShieldStrategyDto
     * @return
     */
    TagShieldStrategyResultDto saveTagShieldStrategy(TagShieldStrategyDto tagShieldStrategyDto);

    /**
     * 查询标签下最新广告
     * @param tagAdvertPageQuery
     * @return
     */
    TagShieldInfoDto findAdvertByTag(TagAdvertPageQuery tagAdvertPageQuery);

    /**
     * 查询所有标签
     * @param reqUserId
     * @return
     */
    List<TagInfoDto> findAllTags(Long reqUserId);

    /**
     * 删除媒体广告位下的策略
     * @param slotId
     * @return
     */
    Boolean deleteSlotShieldStrategy(Long slotId);

    /**
     * 精细化标签开关和白名单
     * @param mediaAppId
     * @param slotId
     * @return
     */
    MediaShieldConfigDto getMediaShieldConfig(Long mediaAppId,Long slotId);

    /**
     * 维护媒体广告位策略口径
     * @return
     */
    Integer computeStrategyRate(long strategyId);

    /**
     * 初始化广告位策略，优先取广告下的策略，没有则取全局的策略
     * @param slotId
     * @return 策略id
     */
    @Deprecated
    Long initSlotStrategy(Long slotId);

    /**
     * 查所有媒体
     * @param slotId
     * @return
     */
    @Deprecated
    List<MediaAppSelectDto> findSelectMediaApps(Long slotId);

    /**
     * 查所有机会位
     * @param slotId
     * @return
     */
    @Deprecated
    List<SlotSelectDto> findSelectSlots(Long mediaAppId,Long slotId);
}
