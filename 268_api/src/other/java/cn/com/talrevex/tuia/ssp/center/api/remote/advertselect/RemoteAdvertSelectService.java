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

/**
 * 选品决策dubbo接口
 */
@AdvancedFeignClient
public interface RemoteAdvertSelectService {

    /**
     * 获取广告位选品策略分页列表
     *
     * @param query 分页条件
     * @return 策略分页列表
     */
    PageResultDto<SlotShieldStrategyPageDto> findSlotShieldStrategyList(SlotShieldPageQuery query);

    /**
     * 创建广告位选品策略
     *
     * @param slotId 广告位id
     * @return 选品策略id
     */
    Long initSlotStrategy(Long slotId);

    /**
     * 根据广告位策略id 查询广告位
     *
     * @param id 策略id
     * @return 广告位选品策略
     */
    SlotShieldStrategyDto findSlotShieldStrategy(Long id);

    /**
     * 查询所有带标签定向的运营媒体信息
     *
     * @param slotId 广告位id
     * @return 带标签定向的运营媒体
     */
    List<MediaAppSelectDto> findSelectMediaApps(Long slotId);

    /**
     * 查询运营媒体下带标签定向的广告位信息
     *
     * @param mediaAppId     媒体id
     * @param slotStrategyId 广告位策略id
     * @return 广告位信息
     */
    List<SlotSelectDto> findSelectSlots(Long mediaAppId, Long slotStrategyId);

    /**
     * 获取广告位下所有标签
     *
     * @param slotId 广告位id
     * @return 所有标签
     */
    List<TagInfoDto> findAllTags(Long slotId);

    /**
     * 抽象的被某个标签投放拦截（同样的标签亦会被不同广告投放）的广告数量
     *
     * @param query 条件
     * @return 标签下拦截的一系列广告数量
     */
    TagShieldInfoDto findAdvertByTag(TagAdvertPageQuery query);

    /**
     * 创建广告位选品策略
     *
     * @param slotShieldStrategyDto 广告位选品策略
     * @return 创建成功
     */
    boolean saveSlotShieldStrategy(SlotShieldStrategyDto slotShieldStrategyDto);

    /**
     * 保存标签屏蔽策略
     *
     * @param tagShieldStrategyDto 标签屏蔽策略
     * @return 保存结果
     */
    TagShieldStrategyResultDto saveTagShieldStrategy(TagShieldStrategyDto tagShieldStrategyDto);


    /**
     * 删除广告位投放策略
     *
     * @param id 策略id
     * @return 是否删除成功 true/false
     */
    Boolean deleteSlotShieldStrategy(Long id);

    /**
     * 根据广告位id获取定向配置,如果不存在,获取默认配置
     *
     * @param mediaAppId 媒体app_id
     * @param slotId     广告位id
     * @return 定向配置
     */
    MediaShieldConfigDto getMediaShieldConfig(Long mediaAppId, Long slotId);

    /**
     * 计算提交策略的曝光率
     *
     * @param strategyId 策略id
     * @return 曝光率
     */
    Integer computeStrategyRate(long strategyId);
}
