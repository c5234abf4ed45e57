/*
 * Feign client for package-placement activities and traffic packages (slots). It reports which
 * media apps and adverts an activity targets, plan details, per-slot SPM and RPM figures, and the
 * material sizes and types an advert needs. Most calls wrap their answer in DubboResult, but the
 * material-spec, main-meet RPM, skin-transfer, activity-map and sub-type listing calls return bare
 * values, so callers must handle both shapes. Activity and slot lookups usually pair an id with an
 * Integer type code.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityRpmDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityRpmWithMainMeetDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivitySpmDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialSpecificationDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteTuiaActivityService {

    /**
     * 查询包投媒体
     */
    DubboResult<List<MediaAppDto>> getActivityDirectedMediaApp(Long activityId, Integer type);

    /**
     * 查询包头广告
     */
    DubboResult<List<Long>> getActivityAdvertIds(Long activityId, Integer type);

    /**
     * 获取广告组投放计划信息
     */
    DubboResult<RspActivityDto> getActivityPlan(Long id, Integer type, Map<Integer, String> phaseDtoStatus);

    /**
     * 查询流量包SPM
     */
    DubboResult<List<ActivitySpmDto>> getSlotSpm(Long slotId, Integer type);

    /**
     * 将上新包从已上新活动列表中剔除
     */
    DubboResult<Boolean> removeFromNewActList(Long slotId, Integer type);

    /**
     * (流量包)获取广告组投放计划信息
     */
    DubboResult<RspActivityDto> getActivityPlanDetail(Long id, Integer type, Map<Integer, String> phaseDtoStatus);

    /**
     * 根据流量包获取UV转化率活动列表
     *
     */
    DubboResult<List<Long>> getActivityByUVLaunch(Long slotId);

    /**
     * Per-slot RPM list keyed by the same slot id and type pair as getSlotSpm; getSlotRpmInWeek
     * narrows this to one week and takes a prepay discount instead of a type.
     */
    DubboResult<List<ActivityRpmDto>> getSlotRpm(Long slotId, Integer type);

    /**
     * 根据广告id及广告子类型获取活动
     *
     */
    DubboResult<List<ActivityDto>> getActByTypeAndSource(List<Long> activityIds, Integer type, Integer source);

    /**
     * 查询一周内流量包单价消耗
     */
    DubboResult<List<ActivityRpmDto>> getSlotRpmInWeek(Long slotId, Integer prepayDiscount);

    /**
     * Takes the same arguments as getSlotRpmInWeek but returns the list unwrapped, with no
     * DubboResult status to check.
     */
    List<ActivityRpmWithMainMeetDto> getSlotRpmWithMainMeetInWeek(Long slotId, Integer prepayDiscount);

    /**
     * 查询一周内流量包单价消耗（人工）
     */
    DubboResult<List<ActivityRpmDto>> getSlotRpmInWeek4manual(Long slotId, Integer prepayDiscount);

    /**
     * Unfiltered form of the material specification lookup: unlike
     * getRspFilteredMaterialSpecificationDto below, no material is excluded.
     */
    RspMaterialSpecificationDto getRspMaterialSpecificationDto(Long advertId);

    /**
     * 获取过滤指定素材后的尺寸和类型（当前端指定素材后，尺寸和类型会由素材来决定）
     * @param advertId          广告id
     * @param filterMaterialId  需要排除的素材id
     * @return
     */
    RspMaterialSpecificationDto getRspFilteredMaterialSpecificationDto(Long advertId, Long filterMaterialId);

    /**
     * 获取实际上传素材需要的尺寸类型等
     * @param mediaAppId
     * @param resourceId
     * @param advertId
     * @return
     */
    RspMaterialSpecificationDto getRspMaterialSpecificationDtoByActivity(Long mediaAppId, Integer resourceId, Long advertId);

    /**
     * 查询活动信息
     * @param activityId   流量包id
     * @param activityType   广告类型 1:包投广告
     * @return
     */
    Map getActivityDto(Long activityId, Short activityType);

    /**
     * Takes no input and reports the outcome only as a boolean.
     */
    boolean transferActivitySkinData();

    /**
     * 根据包投广告子类型查询对应的包投广告列表
     * @param subTypeList
     * @return
     */
    List<ActivityDto> listBySubTypes(List<String> subTypeList);
}
