package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.AdvertTagChangeInfo;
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
import java.util.Set;

/**
 * Remote client for advert shielding strategies by slot and by industry tag. The deprecated
 * initSlotStrategy, findSelectMediaApps and findSelectSlots have BySLotAccessType counterparts,
 * which take an extra advertSourceStatus filter; new callers should use those, keeping the name
 * spelled as it stands. computeStrategyRate takes a primitive long, so a null strategy id cannot
 * be passed and fails on unboxing at the call site. deleteSlotShieldStrategy returns a boxed
 * Boolean, while saveSlotShieldStrategy returns a primitive boolean, so only the delete result can
 * be null. changeAdvertTag returns a Set of ids, so an id appears at most once in the result.
 * findAdvertByTag and findSlotShieldStrategyList take query objects carrying their own paging
 * fields.
 */
@AdvancedFeignClient
public interface RemoteAdvertSelectService {

    /**
     * 分页查询广告屏蔽策略列表
     *
     * @param query
     * @return
     */
    PageResultDto<SlotShieldStrategyPageDto> findSlotShieldStrategyList(SlotShieldPageQuery query);

    /**
     * 广告屏蔽策略中创建槽位屏蔽策略(根据升级前的槽位attributeId进行筛选)
     *
     * @param mediaId
     * @param advertSourceStatus 广告源状态
     * @return
     */
    Long initSlotStrategyBySLotAccessType(Long mediaId, Integer advertSourceStatus);

    /**
     * 查询广告屏蔽策略的详细信息
     *
     * @param strategyId
     * @return
     */
    SlotShieldStrategyDto findSlotShieldStrategy(Long strategyId);

    /**
     * 筛选appList(根据升级前的槽位attributeId进行筛选)
     *
     * @param mediaId
     * @return
     */
    List<MediaAppSelectDto> findSelectMediaAppsBySLotAccessType(Long mediaId, Integer advertSourceStatus);

    /**
     * 筛选slotList
     *
     * @param mediaId
     * @param mediaAppId
     * @return
     */
    List<SlotSelectDto> findSelectSlotsBySLotAccessType(Long mediaId, Long mediaAppId, Integer advertSourceStatus);

    /**
     * 一级标签筛选
     *
     * @param mediaId
     * @return
     */
    List<TagInfoDto> findAllTags(Long mediaId);

    /**
     * 二级标签筛选
     *
     * @param tagQuery
     * @return
     */
    TagShieldInfoDto findAdvertByTag(TagAdvertPageQuery tagQuery);

    /**
     * 保存广告屏蔽策略
     *
     * @param slotShieldStrategyDto
     * @return
     */
    boolean saveSlotShieldStrategy(SlotShieldStrategyDto slotShieldStrategyDto);

    /**
     * 保存行业标签屏蔽策略
     *
     * @param tagShieldStrategyDto
     * @return
     */
    TagShieldStrategyResultDto saveTagShieldStrategy(TagShieldStrategyDto tagShieldStrategyDto);

    /**
     * 删除广告源策略
     *
     * @param strategyId
     * @return
     */
    Boolean deleteSlotShieldStrategy(Long strategyId);

    /**
     * 编辑槽位设置，查询槽位后台的创建的媒体账号和媒体app
     *
     * @param mediaId
     * @param mediaAppId
     * @return
     */
    MediaShieldConfigDto getMediaShieldConfig(Long mediaId, Long mediaAppId);

    /**
     * 通过策略id返回对应行业标签覆盖率
     *
     * @param strategyId
     * @return
     */
    Integer computeStrategyRate(long strategyId);

    /**
     * 初始化频道广告管理
     * 1、升级前的槽位
     *
     * @param mediaId
     * @return
     */
    @Deprecated
    Long initSlotStrategy(Long mediaId);


    /**
     * 筛选appList
     * 根据升级前的槽位attribute_type筛选
     *
     * @param mediaId
     * @return
     */
    @Deprecated
    List<MediaAppSelectDto> findSelectMediaApps(Long mediaId);

    /**
     * 筛选slotList
     * 根据slotType筛选
     *
     * @param mediaId
     * @param mediaAppId
     * @return
     */
    @Deprecated
    List<SlotSelectDto> findSelectSlots(Long mediaId, Long mediaAppId);

    /**
     * 广告源屏蔽模块，
     * -- 行业标签的变更触发
     * -- 广告主转账、拒绝操作触发
     *
     * @param advertTagChangeInfo
     * @return
     */
    Set<Long> changeAdvertTag(AdvertTagChangeInfo advertTagChangeInfo);

    /**
     * 根据slotId查询媒体账户
     *
     * @param slotId
     * @return
     */
    MediaShieldConfigDto getSlotMediaShieldConfig(Long slotId);
}
