package cn.com.talrevex.tuia.adx.center.api.remoteservice.subtitle;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.dpa.ActivityAlgoFeatureDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.dpa.SlotAlgoFeatureDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.subtitle.SubActivityDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.subtitle.SubComposeDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.algo.SubDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.subtitle.SubPrizeTitleMaterielDTO;

import java.util.List;
import java.util.Map;

/**
 * Lookups called from the algorithm side, mostly keyed by ids. getFinalSubPrizeTitleList builds
 * one full title per SubComposeDTO from a main title and two subtitles. Its key has the form
 * mainId_subId_subId. getMainTitleSubTitleMapList maps each main title id to its subtitle ids.
 * getSlotFeature returns only the highest-priority component when a slot has several.
 */
@AdvancedFeignClient
public interface RemoteSubAlgoService {
    /**
     * 算法端调用：获取生效的有字幕的广告位列表
     *
     * @return 生效的有字幕的广告位列表
     */
    List<Long> getSubSlotList();

    /**
     * 算法端调用：获取广告主奖名称或者标题或者描述
     *
     * @param adverId  广告主Id
     * @param prizeId  奖品Id
     * @return 名称或标题或描述
     */
    SubPrizeTitleMaterielDTO getActivityPrizeTitle(Long adverId, Long prizeId);

    /**
     * 算法端调用：获取主标题下子标题
     *
     * @param mainTitleIds 主标题id
     * @return 编码，KEY:主标题id;VALUE:子标题id集合
     */
    Map<Long, List<Long>> getMainTitleSubTitleMapList(List<Long> mainTitleIds);

    /**
     * 算法端调用：根据主标题和两个子标题获取三段完整标题
     *
     * @param composeList 参数集合
     * @return 返回编码，KEY:主标题id_子标题id_子标题id；VALUE:name：主标题与子标题拼接完成标题："##"＋主标题：是否需要强制加标题符号（false:不需要，true:需要）
     */
    List<SubDTO> getFinalSubPrizeTitleList(List<SubComposeDTO> composeList);

    /**
     * 算法端调用：根据条件获取标签库单个标签信息
     *
     * @param labelTypes 标签类型 1为主标签,2为子标签
     * @return 编码，KEY:shortName;VALUE:standardWord标准标签
     */
    Map<Long, List<Long>> getTagLibraryDtoList(List<Long> labelTypes, Integer type);

    /**
     * 算法端调用：根据标签获取activityId 如果不传labelName，就查全部的activityId
     *
     * @param id id
     * @return 活动 id
     */
    SubActivityDTO getSubActivityById(Long id);

    /**
     * 算法端调用：获取广告位的组件信息 一个广告位如果有多个挂件返回第一个优先级高的
     *
     * @param slotId 广告位 id
     * @return 挂件组件信息
     */
    SlotAlgoFeatureDTO getSlotFeature(Long slotId);

    /**
     * 算法端调用：返回活动维度下的，各广告位维度的活动挂件信息
     *
     * @param activityId 活动id
     * @return 返回的参数是一个列表[{slotId;1,  fee_display_component }, {slotId;2,  huoyanlist }]
     */
    ActivityAlgoFeatureDTO getActivityFeature(Long activityId);
}
