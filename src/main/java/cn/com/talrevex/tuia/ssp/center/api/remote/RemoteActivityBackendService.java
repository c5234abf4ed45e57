package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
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

/**
 * This is a remote client interface, so every method here is a call to another service. A
 * signature change must be made on both sides at once. Return types differ by method (DubboResult,
 * Result or a bare value), and callers must unwrap each one as declared.
 */
@AdvancedFeignClient
public interface RemoteActivityBackendService {

    /**
     * 获取正常状态的活动信息,并过滤无广告创意的投放计划
     * @param activityIds
     * @param channelFlag
     * @return DubboResult<List<RspActivityDto>>
     */
    DubboResult<List<RspActivityDto>> getByActivityIds(List<Long> activityIds, Integer channelFlag, Map<Integer,String> pushTagMap);

    /**
     * 判断是否pub是否支持 trade tag
     *
     * @param tradeTagId
     * @param list
     * @return
     */
    public List<RspActivityDto> isMatchTradeTag(Long tradeTagId, List<RspActivityDto> list);

    /**
     * 判断是否为公共标签
     * @param list
     * @return List<RspActivityDto>
     */
    public List<RspActivityDto> isCommonTag(List<RspActivityDto> list);

    /**
     * 获取正常状态的活动信息
     * @param activityIds
     * @param channelFlag
     * @return List<ActivityDto>
     */
    public List<ActivityDto> getByActivityIdsAndSource(List<Long> activityIds,int channelFlag);

    /**
     * 活动信息入库
     *
     * @param requesters
     * @return
     */
    DubboResult<Boolean> addActivityPlan(List<ReqIdAndType> requesters, Integer channelFlag);

    /**
     * 关闭activityDto时,新渠道根据activityId获取待一并关闭的id信息(媒体、素材、标签等)
     *
     * @param activityId
     * @param source
     * @return
     */
    DubboResult<Set<Long>> getInfo4CloseAct(Long activityId,Integer source);

    /**
     * 删除一个投放计划
     * @param activityId
     * @return DubboResult<Boolean>
     */
    public DubboResult<Boolean> deleteActivityPlanBySourceNew(Long activityId,Integer source);

    /**
     * 更新activityDto
     * @param activityDto
     * @return DubboResult<Boolean>
     */
    public DubboResult<Boolean> updateActivityPlan(ReqActivityDto activityDto);

    /**
     *
     * @param activityDto
     * @return
     */
    public DubboResult<Boolean> updateActivityPlanV2(ReqActivityDto activityDto);

    /**
     * 根据投放计划的导向类型和source获取扩量专用接口的投放计划的导向列表
     * @param activityId
     * @param channelFlag
     * @return DubboResult<List<MediaAppDto>>
     */
    public DubboResult<List<MediaAppDto>> getActivityDirectedMediaAppBySource(Long activityId, Integer channelFlag);

    /**
     * 根据媒体或APP维度对某一指定扩量项目进行定向关联
     * @param activityId
     * @param channelFlag
     * @param directType 1为媒体定向 2为APP定向
     * @param mediaType
     * @param directedIds 为定向的媒体或APP的id集合
     * @return DubboResult<Boolean>
     */
    @RequestMapping("/activityDirectToMediaApp2")
    public DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer channelFlag, Integer directType, Integer mediaType, List<Long> directedIds);

    /**
     * This overloads the method above but has no mediaType argument. The two calls are routed only
     * by their distinct request paths, so those paths must stay different.
     */
    @RequestMapping("/activityDirectToMediaApp1")
    public DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer channelFlag, Integer directType, List<Long> directedIds);

    /**
     * 根据投放计划的导向类型和source获取扩量专用接口的广告导向列表
     * @param activityId
     * @param channelFlag
     * @param directedType 2为广告导向
     * @param directedFlag 1为定向,0为不定向
     * @param directedIds 为定向的id集合
     * @param type
     * @return
     */
    public DubboResult<Boolean> activityDirectToAdvertBySource(Long activityId, Integer channelFlag, Integer directedType,Integer directedFlag, List<Long> directedIds, Integer type);

    /**
     * 获取专用广告定向列表
     * @param activityId
     * @param channelFlag
     * @return
     */
    public DubboResult<List<Long>> getActivityAdvertIds(Long activityId,Integer channelFlag);

    /**
     * 根据推啊广告位获取当前导流的扩量活动的spm信息
     * @param slotId
     * @param channelFlag
     * @return
     */
    public DubboResult<List<ActivitySpmDto>> getSlotSpm(Long slotId, Integer channelFlag);

    /**
     * 将定向全量的投放计划从投放计划列表中剔除
     * @param activityId
     * @param channelFlag
     * @return
     */
    public DubboResult<Boolean> removeFromNewActList(Long activityId,Integer channelFlag);

    /**
     * 获取缓存的投放计划名称信息
     * @param requests
     * @return
     */
    public DubboResult<Map<Long, String>> getCacheActivityNameBySource(List<ReqIdAndType> requests);

    /**
     * 根据活动名称获取投放计划ids
     * @param activityName
     * @return
     */
    public DubboResult<List<Long>> getActivityIdsByName(final String activityName);

    /**
     * 关闭新渠道投放计划与pub中的投放计划的关联关系
     * @param activityId: 投放计划id
     * @param channelFlag: 新渠道标识
     * @return
     */
    public DubboResult<Boolean> changeActivityPlanEnableBySource(Long activityId, Integer channelFlag,Integer isDeleted, Map<Integer,String> pushTagMap);

    /**
     * 获取素材规格下拉列表所有数据
     * @return
     */
    DubboResult<List<RspMaterialSpecificationDto>> getMsItemList();

    /**
     * 查询扩量活动列表
     * @param itemDto
     * @return
     */
    public DubboResult<PageResultDto<RspActivityDto>> getPopularizePlanList(ReqActivityDto itemDto,Map<Integer,String> pushTagMap);

    /**
     * 更新推送策略时间
     * @param activityDto
     * @return
     */
    public DubboResult<Integer> updateCron(ActivityDto activityDto);

    /**
     * 根据广告activityId和联盟类型获取广告投放中的创意与定向和新缓存的广告信息
     * @param sourceId
     * @return
     */
    public ActvityAdevertInfoDto queryActivityAdvertInfo(Long sourceId, Integer source);

    /**
     * 根据广告activityId和联盟类型获取广告投放中的创意以及广告主管家展示所需的内容
     * @param sourceId
     * @return
     */
    public ActivityAdvert4MonitorDto queryActivityAdvert4Monitor(Long sourceId, Integer source);


    /**
     * 根据source_id与联盟查询已发布的扩量计划信息
     * @param activityId
     * @param channelFlag
     * @return
     */
    public ActivityDto getDetailBySource(Long activityId, Integer channelFlag);

    /**
     * 扩量活动导向支持：查询扩量活动导向表
     * @param activityId
     * @return
     */
    public List<Long> getDirectActs(Integer activityId);

    /**
     * 根据activityIds获取对应的内容营销的数据。不包含删除的
     * @param activityIds activityIds
     * @return
     */
    public List<RspActivityDto> getPublicListByActivityIds(List<Long> activityIds);

    /**
     * Batch form of changeActivityPlanEnableBySource, covering many plans under one channelFlag.
     * Unlike the single form, it takes no isDeleted or pushTagMap argument. It also returns a bare
     * Boolean rather than a DubboResult.
     */
    public Boolean batchChangeActivityPlanEnableBySource(List<ActivityDto> activityActivityDtoList,Integer channelFlag);
    /**
     * 根据pub的direct和tags字段，计算出扩量可以展示的广告位列表
     * @param itemDto ReqActivityDto
     * @param pushTagMap 推送到的标签
     * @return PageResultDto<RspActivityDto>
     */
    public PageResultDto<RspActivityDto> getPopularizePlanListWithTag(ReqActivityDto itemDto, Map<Integer,String> pushTagMap, Long mediaUserId);

    /**
     * 获取需要操作的信息
     * @return ActivityPlanDataRsp
     */
    public ActivityPlanDataRsp getChangeActivityPlanData(List<ActivityDto> list,Integer channelFlag);

    /**
     * 获取投放计划id
     * @param channelFlag channelFlag
     * @return List
     */
    List<Long> listPopularizePlanActivityIds(Integer channelFlag);

    /**
     * 根据行业标签匹配是否匹配
     *
     * @param tradeTagId
     * @param list
     * @return
     */

    public List<RspActivityDto> isArithmeticMatchTradeTag(Long tradeTagId, List<RspActivityDto> list);

    /**
     * Returns a bare ActivityDto with no result wrapper, so there is no separate success flag.
     * Callers must check the returned value itself.
     */
    ActivityDto findPublishedByActivityIdAndSource(Long activityId, Integer channelFlag);

    /**
     * Writes slot directing. getActivityDirectedMediaSlot below reads it back with the same
     * request type, so a field added to ReqActivityDirectSlotDTO is sent by both calls.
     */
    Boolean activityDirectToMediaSlot(ReqActivityDirectSlotDTO reqActivityDirectSlotDTO);

    List<RspActivityDirectSlotDTO> getActivityDirectedMediaSlot(ReqActivityDirectSlotDTO reqActivityDirectSlotDTO);

    /**
     * Takes no arguments. Which activities are opened or closed is decided entirely by the remote
     * side, not by the caller.
     */
    Boolean closeOrOpenActivity();

    /**
     * 根据source+sourceId，适配替换上线新的创意描述、定向包、计划
     *
     * @param replaceDto replaceDto
     * @return Boolean
     */
    Result<Boolean> replaceActivity(ActivityReplaceDTO replaceDto);
}
