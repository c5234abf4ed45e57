/*
 * Declares the remote client for slot shield strategies in advert selection: paged strategy
 * lookup, tag details and advert counts per strategy, the visible business-tag tree of a slot,
 * data initialisation for a strategy, and copying a strategy to other slots. Clearing comes in
 * scoped pairs: findNeedClearAdvs and clearNeedClearAdvs take one strategy ID,
 * findAllNeedClearAdvs and clearAllNeedClearAdvs take none, and clearBuzTagErrorAdvs and
 * clearAllBuzTagErrorAdvs cover one slot or every slot. The find methods only return advert IDs,
 * while the clear methods act and, except the two BuzTag ones, return maps of advert ID sets keyed
 * by strings.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.SlotShieldPageQuery;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.SlotShieldStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.StrategyAdvertCountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.TagInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.TagLevelInfo;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.AdvertSelectStrategyCopyReq;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AdvancedFeignClient makes the interface a remote client, so each method below is a network call,
 * and its Map, Set or List result arrives deserialized.
 */
@AdvancedFeignClient
public interface RemoteSlotStrategyService {


    /**
     * Takes a SlotShieldPageQuery and returns one page of shield strategies wrapped in
     * PageResultDto, unlike the other lookups, which return whole lists or maps.
     */
    PageResultDto<SlotShieldStrategyDto> findSlotShieldStrategyList(SlotShieldPageQuery strategyPageQuery);


    /**
     * 根据策略ID获取所有标签明细
     *
     * @param strategyId
     * @return
     */
    List<TagInfoDto> findAllTags(Long strategyId);


    /**
     * 统计策略下的广告数量
     * 排除净化广告
     *
     * @param strategyIds
     * @return
     */
    Map<Long, StrategyAdvertCountDto> countStrategyAdverts(Collection<Long> strategyIds);

    /**
     * 统计策略下广告数据（单查）
     *
     * @return
     */
    StrategyAdvertCountDto countStrategyAdvert(Long strategyId);

    /**
     * 查询当前位置可见策略下的可见广告数和可见的一级标签
     *
     * @param slotId
     * @return
     */
    List<TagLevelInfo> findVisibleBuzTagTree(Long slotId);


    /**
     * 初始化广告选择2.0相关数据
     * 注意：不初始化广告素材与广告对应关系缓存，等待调接口刷新
     * @param strategyId
     */
    void initAdvertSelectV2Data(Long strategyId);

    /**
     * 查询当前位置下需要清除的广告ID集合
     * 对于屏蔽策略-业务标签模式，需要在标签变更时候触发
     * 对于屏蔽策略-生效时间，需要定时每小时触发
     * @param strategyId
     * @param type 清除的广告类型：1：屏蔽策略下的净化广告；2：非当前业务标签下的广告；3：生效时间策略下的过期广告；4：位置-广告优先级发生变更的广告
     * @return
     */
    Set<Long> findNeedClearAdvs(Long strategyId, Integer type);


    /**
     * 清除当前位置需要清除的广告ID
     * @param strategyId
     * @return
     */
    Map<String,Set<Long>> clearNeedClearAdvs(Long strategyId);

    /**
     * 查询所有需要清除的广告
     * Map中的key定义如下：
     *  形如1.2的key，其中1位置ID，2代表需要清除的广告类型
     * @return   1.1 屏蔽广告中的无效关系
     *  1.2 屏蔽策略下的广告-业务标签模式下多余的广告
     *  1.3 屏蔽策略下的广告-生效时间模式下多余的广告
     *  2.1 位置广告净化关系
     */
    Map<String, Set<Long>> findAllNeedClearAdvs();

    /**
     * 清除所有需要清除的广告
     * @return
     */
    Map<String,Set<Long>> clearAllNeedClearAdvs();

    /**
     * 按照广告位ID移除标签错误的广告
     * @param slotId
     */
    void clearBuzTagErrorAdvs(Long slotId);

    /**
     * 移除所有广告位标签错误的广告
     */
    void clearAllBuzTagErrorAdvs();

    /**
     * 复制广告选择策略
     * @param req
     * @return
     */
    boolean copyAdvertSelectStrategy(AdvertSelectStrategyCopyReq req);
}
