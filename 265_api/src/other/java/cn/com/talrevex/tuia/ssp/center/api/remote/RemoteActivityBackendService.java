/*
 * Declares the remote contract for activity plans. It covers lookups by activity id with a type or
 * source, adding, updating and deleting plans, direct placement to media apps, media slots and
 * advertisers, tag and industry matching, enable-status switches, paged plan lists, and monitoring
 * and industry records. Most calls pair a Long activity id with an Integer type or source, and
 * three take a uvRateMap keyed by Integer. Return shapes differ: many wrap the value in
 * DubboResult, replaceActivity uses Result, and the rest return plain values, so callers must
 * unwrap each call according to its own signature.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityIndustriesDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityPlanDataRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityReplaceDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivitySpmDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActvityAdevertInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivityDirectSlotDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqIdAndType;
import cn.com.talrevex.tuia.ssp.center.api.dto.Result;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDirectSlotDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialSpecificationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor.ActivityAdvert4MonitorDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemoteActivityBackendService {
    /**
     * Every id in the list shares the one type argument. The uvRateMap is the same
     * Integer-to-String map that changeActivityPlanEnableBySource and getPopularizePlanList take.
     */
    DubboResult<List<RspActivityDto>> getByActivityIds(List<Long> activityIds, Integer type, Map<Integer, String> uvRateMap);


    /**
     * Takes a list of RspActivityDto and returns a list of the same type. Output from
     * getByActivityIds can therefore be passed straight in, and this result can feed isCommonTag
     * in turn.
     */
    public List<RspActivityDto> isMatchTradeTag(Long tradeTagId, List<RspActivityDto> list);

    /**
     * Unlike isMatchTradeTag, this takes no tag id, only the activity list.
     */
    public List<RspActivityDto> isCommonTag(List<RspActivityDto> activityList);

    /**
     * Here source is a primitive int, so it can never be null, unlike the boxed Integer type and
     * source parameters elsewhere. The list comes back without a DubboResult wrapper.
     */
    List<ActivityDto> getByActivityIdsAndSource(List<Long> activityIds, int source);

    /**
     * Each ReqIdAndType carries its own id and type, while the separate type argument applies to
     * the whole call.
     */
    DubboResult<Boolean> addActivityPlan(List<ReqIdAndType> list, Integer type);

    /**
     * The result is a Set, so duplicate ids collapse to one.
     */
    DubboResult<Set<Long>> getInfo4CloseAct(Long activityId, Integer type);

    DubboResult<Boolean> deleteActivityPlanBySourceNew(Long activityId, Integer type);

    DubboResult<Boolean> updateActivityPlan(ReqActivityDto reqActivityDto);

    /**
     * This method and updateActivityPlan have identical signatures, so the compiler cannot catch a
     * call to the wrong one; choose by name.
     */
    DubboResult<Boolean> updateActivityPlanV2(ReqActivityDto reqActivityDto);

    /**
     * 根据source和type获取对应的定向媒体
     *
     * @param activityId
     * @param type
     * @return
     */
    DubboResult<List<MediaAppDto>> getActivityDirectedMediaAppBySource(Long activityId, Integer type);

    /**
     * 活动直投
     *
     * @param activityId
     * @param source
     * @param directType
     * @param operator
     * @param ids
     * @return
     */
    @RequestMapping("/activityDirectToMediaApp2")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer source, Integer directType, Integer operator, List<Long> ids);

    /**
     * 活动直投
     *
     * @param activityId
     * @param source
     * @param directType
     * @param ids
     * @return
     */
    @RequestMapping("/activityDirectToMediaApp1")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer source, Integer directType, List<Long> ids);

    /**
     * 活动直投---单投广告主，type共享广告主和独享广告主共用
     *
     * @param activityId
     * @param source
     * @param directType
     * @param operator
     * @param ids
     * @param AdvertDirectType
     * @return
     */
    DubboResult<Boolean> activityDirectToAdvertBySource(Long activityId, Integer source, Integer directType, Integer operator, List<Long> ids, Integer AdvertDirectType);


    /**
     * 查询活动对应的广告主id
     *
     * @param activityId
     * @param advertDirectType
     * @return
     */
    DubboResult<List<Long>> getActivityAdvertIds(Long activityId, Integer advertDirectType);


    public DubboResult<List<ActivitySpmDto>> getSlotSpm(Long activityId, Integer activityType);

    DubboResult<Boolean> removeFromNewActList(Long activityId, Integer type);

    /**
     * 获取计划包
     *
     * @param idAndTypes
     * @return
     */
    public DubboResult<Map<Long, String>> getCacheActivityNameBySource(List<ReqIdAndType> idAndTypes);

    /**
     * 获取广告主信息
     *
     * @param advertName
     * @return
     */
    DubboResult<List<Long>> getActivityIdsByName(String advertName);

    /**
     * 改变广告的开启
     *
     * @param activityId
     * @param operator
     * @param status
     * @param uvRateMap
     * @return
     */
    public DubboResult<Boolean> changeActivityPlanEnableBySource(Long activityId, Integer operator, Integer status, Map<Integer, String> uvRateMap);

    DubboResult<List<RspMaterialSpecificationDto>> getMsItemList();


    /**
     * 条件效果 分页列表
     *
     * @param reqActivityDto
     * @param uvRateMap
     * @return
     */
    DubboResult<PageResultDto<RspActivityDto>> getPopularizePlanList(ReqActivityDto reqActivityDto, Map<Integer, String> uvRateMap);

    /**
     * 计划包cron 更新接口
     *
     * @param activityDto
     * @return
     */
    DubboResult<Integer> updateCron(ActivityDto activityDto);


    /**
     * Returns the DTO itself, not inside a DubboResult like most methods above.
     */
    ActvityAdevertInfoDto queryActivityAdvertInfo(Long activityId, Integer type);

    /**
     * 监测信息
     * @param activityId
     * @param type
     * @return
     */
    ActivityAdvert4MonitorDto queryActivityAdvert4Monitor(Long activityId, Integer type);

    /**
     * 根据类型查询活动
     */
    public ActivityDto getDetailBySource(Long activityId, Integer type);

    /**
     * 直投返回的活动
     */
    public List<Long> getDirectActs(Integer source);

    /**
     * @param activityIds
     * @return
     */
    public List<RspActivityDto> getPublicListByActivityIds(List<Long> activityIds);

    /**
     * 批量更新
     * @param activityDtoList
     * @param type
     * @return
     */
    public Boolean batchChangeActivityPlanEnableBySource(List<ActivityDto> activityDtoList, Integer type);

    /**
     * Takes the same arguments as getPopularizePlanList plus a tagId, but returns the
     * PageResultDto directly rather than inside DubboResult.
     */
    public PageResultDto<RspActivityDto> getPopularizePlanListWithTag(ReqActivityDto reqActivityDto, Map<Integer, String> uvRateMap, Long tagId);

    /**
     * Takes the same list-plus-type arguments as batchChangeActivityPlanEnableBySource, but
     * returns an ActivityPlanDataRsp instead of a Boolean.
     */
    public ActivityPlanDataRsp getChangeActivityPlanData(List<ActivityDto> activityDtoList, Integer type);


    /**
     * Returns only Long ids for one type and takes no paging argument.
     */
    public List<Long> listPopularizePlanActivityIds(Integer type);

    /**
     * 判断行业是否匹配，返回无反馈标签
     *
     * @param tradeTagId
     * @param list
     * @return
     */
    public List<RspActivityDto> isArithmeticMatchTradeTag(Long tradeTagId, List<RspActivityDto> list);

    /**
     * 判断计划包是否为通投标签，返回无反馈标签
     *
     * @param activityList
     * @return
     */
    public List<RspActivityDto> isArithmeticMatchInnovativeTag(Long tagId, List<RspActivityDto> activityList);

    /**
     * 根据 活动ID  和产品来源查询已发布的活动实体
     */
    ActivityDto findPublishedByActivityIdAndSource(Long actId, Integer activityType);


    /**
     * The two slot calls share ReqActivityDirectSlotDTO as their request. This one returns a
     * Boolean, while getActivityDirectedMediaSlot returns RspActivityDirectSlotDTO entries, so one
     * request object can drive both.
     */
    Boolean activityDirectToMediaSlot(ReqActivityDirectSlotDTO req);

    List<RspActivityDirectSlotDTO> getActivityDirectedMediaSlot(ReqActivityDirectSlotDTO req);

    /**
     * 次留率极低的活动关停
     * @return
     */
    Boolean closeOrOpenActivity();

    /**
     * 更换activity
     * @param activityReplace
     * @return
     */
    Result<Boolean> replaceActivity(ActivityReplaceDTO activityReplace);

    /**
     * 保存
     * @param activityIndustriesDto
     * @return
     */
    Boolean updateActivityIndustries(ActivityIndustriesDTO activityIndustriesDto);

    /**
     * 根据活动id查询单条数据
     * @return
     */
    ActivityIndustriesDTO selectActivityIndustries(Long activityId);
}
