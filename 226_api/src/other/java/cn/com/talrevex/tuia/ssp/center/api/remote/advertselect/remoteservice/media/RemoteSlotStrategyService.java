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
import java.util.Set;

/**
 * Slot shielding strategies and buz tag data per media. countStrategyAdverts is the batch form of
 * countStrategyAdvert and is keyed by strategy id. Per their docs, the find methods only query,
 * while the clear methods clean up and return advert ids grouped by buz key. The two rebuild
 * methods return void, so callers get nothing back to verify.
 */
@AdvancedFeignClient
public interface RemoteSlotStrategyService {


    /**
     * 获取广告位已配置屏蔽流量设置
     *
     * @param query 流量查询实体 此处buz标签id作为查询条件
     * @return
     */
    PageResultDto<SlotShieldStrategyDto> findSlotShieldStrategyList(SlotShieldPageQuery query);


    /**
     * 获取全部tag列表
     *
     * @return
     */
    List<TagInfoDto> findAllTags(Long skylabMediaId);

    /**
     * 统计 多个策略天幕, 私信广告数, 抛前和最终
     * 即符合策略的广告数量 和 排重后真正投放的天幕和私信广告
     *
     * @param strategyIds 策略id
     * @return
     */
    Map<Long, StrategyAdvertCountDto> countStrategyAdverts(Collection<Long> strategyIds);

    /**
     * 统计 单个策略天幕, 私信广告数, 抛前和最终
     * 即符合策略的广告数量 和 排重后真正投放的天幕和私信广告
     *
     * @param strategyId 策略id
     * @return
     */
    StrategyAdvertCountDto countStrategyAdvert(Long strategyId);


    /**
     * 可用的buz tag树
     * @return
     */
    List<TagLevelInfo> findVisibleBuzTagTree(Long mediaId);

    /**
     * 初始化媒体全部广告标签数据
     *
     * @param advertId
     */
    void initAdvertSelectV2Data(Long advertId);


    /**
     * 查询指定媒体需要清理的广告
     *
     * @param mediaId         媒体ID
     * @param mediaBuzType    tag_info.media_status
     * @return
     */
    Set<Long> findNeedClearAdvs(Long mediaId, Integer mediaBuzType);

    /**
     * 每个buz有一个需要清理的
     *
     * @param mediaId
     * @return
     */
    Map<String, Set<Long>> clearNeedClearAdvs(Long mediaId);

    /**
     * 查询所有需要清理的广告
     *
     * @return
     */
    Map<String, Set<Long>> findAllNeedClearAdvs();

    /**
     * 清理全部的
     * @return
     */
    Map<String, Set<Long>> clearAllNeedClearAdvs();

    /**
     * rebuild
     * 重建媒体buz广告标签负向筛选的正确关系
     *
     * @param mediaId
     */
    void clearBuzTagErrorAdvs(Long mediaId);

    /**
     * rebuild
     * 重建全部媒体buz广告标签负向筛选的正确关系
     *
     */
    void clearAllBuzTagErrorAdvs();

}
