/*
 * Declares the remote contract for the activity management backend. It covers lookups by activity
 * id and type, adding, updating, pausing and enabling activity plans, and directing activities to
 * media apps, slots and adverts. It also covers public-plan queries with tag matching, and
 * activity industries. Many methods pair an activity id with an Integer type, source or
 * activityRange, so the same id is always read together with that discriminator. Results come
 * wrapped in DubboResult, as bare values, or, for replaceActivity alone, as Result. customAdvert
 * is the only method that declares BizException.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.exception.BizException;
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
import cn.com.talrevex.tuia.ssp.center.api.dto.activity.plan.CustomAdvertReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor.ActivityAdvert4MonitorDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 活动管理后台
 */
@AdvancedFeignClient
public interface RemoteActivityBackendService {


    /**
     * 根据活动id获取数据
     * @param activityIds
     * @param type
     * @return
     */
    DubboResult<List<RspActivityDto>> getByActivityIds(List<Long> activityIds, Integer type, Map<Integer, String> queryTag);

    /**
     * 根据入参匹配交易标签
     * @param mediaId
     * @param activityList
     * @return
     */
    List<RspActivityDto> isMatchTradeTag(Long mediaId, List<RspActivityDto> activityList);

    /**
     * 根据活动是否共有标签
     * @param activityList
     * @return
     */
    List<RspActivityDto> isCommonTag(List<RspActivityDto> activityList);


    /**
     * 根据活动id和来源获取活动
     * @param activityIds
     * @return
     */
    List<ActivityDto> getByActivityIdsAndSource(List<Long> activityIds,int type);

    /**
     * 用于接收新增的活动
     * @param list
     * @return
     */
    DubboResult<Boolean> addActivityPlan(List<ReqIdAndType> list,Integer type);

    /**
     * 相关下线活动 计划/单元/创意对应id
     * @return
     */
    DubboResult<Set<Long>> getInfo4CloseAct(Long activityId,Integer type);

    /**
     * 活动暂停(下线)
     * @return
     */
    DubboResult<Boolean> deleteActivityPlanBySourceNew(Long activityId,Integer type);
    /**
     * 活动更新
     * @return
     */
    DubboResult<Boolean> updateActivityPlan(ReqActivityDto dto);

    /**
     * 活动更新 终极版
     * @param dto
     * @return
     */
    DubboResult<Boolean> updateActivityPlanV2(ReqActivityDto dto);

    /***
     * 获取活动定向的媒体APP
     */
    DubboResult<List<MediaAppDto>> getActivityDirectedMediaAppBySource(Long activityId, Integer source);
    /***
     * 活动定向媒体APP推送
     */
    @RequestMapping("/activityDirectToMediaApp1")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer type, Integer checkType, List<Long> appIdAndName);
    /***
     * 活动定向媒体APP推送
     */
    @RequestMapping("/activityDirectToMediaApp2")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer type, Integer checkType, Integer directType, List<Long> appId);

    /***
     * 活动定向媒体推送 按照创意
     */
    DubboResult<Boolean> activityDirectToAdvertBySource(Long activityId, Integer type, Integer checkType, Integer directType, List<Long> advertId, Integer creativeType);

    /**
     * The only method here that declares the checked BizException, so callers must catch or
     * rethrow it. Success comes back as a bare Boolean, not a DubboResult.
     */
    Boolean customAdvert(CustomAdvertReq customAdvertReq) throws BizException;

    /**
     * 根据活动id获取广告id
     * @param activityId
     * @return
     */
    DubboResult<List<Long>> getActivityAdvertIds(Long activityId, Integer type);


    /**
     * 获取第三方的广告位实体list
     * @param activityId
     * @return
     */
    DubboResult<List<ActivitySpmDto>> getSlotSpm(Long activityId, Integer type);


    /**
     * 删除最近活动列表
     * @param activityId
     */
    DubboResult<Boolean> removeFromNewActList(Long activityId, Integer type);

    /**
     * 获取活动（积分墙、联盟、直接在图片墙）name
     * @param activityReq
     * @return
     */
    DubboResult<Map<Long, String>> getCacheActivityNameBySource(List<ReqIdAndType> activityReq);

    /**
     * 获取活动信息
     * @param name
     * @return
     */
    DubboResult<List<Long>> getActivityIdsByName(String name);

    /**
     * Changes the enable flag of one activity's plan, passing operatingAuthority and an
     * activityRange map. The map has the same Map<Integer, String> shape as the one
     * getPopularizePlanList takes.
     */
    DubboResult<Boolean> changeActivityPlanEnableBySource(Long activityId,Integer operatingAuthority,Integer enable, Map<Integer, String> activityRange);

    /**
     * Takes no arguments and lists material specification items.
     */
    DubboResult<List<RspMaterialSpecificationDto>> getMsItemList();

    /**
     * 获取公开计划
     * @param reqDto
     * @param activityRange
     * @return
     */
    DubboResult<PageResultDto<RspActivityDto>> getPopularizePlanList(ReqActivityDto reqDto, Map<Integer, String> activityRange);

    /**
     * Sends a whole ActivityDto and gets back an Integer wrapped in DubboResult.
     */
    DubboResult<Integer> updateCron(ActivityDto activityDto);

    /**
     * Advert info keyed by activity id and source, returned unwrapped.
     */
    ActvityAdevertInfoDto queryActivityAdvertInfo(Long activityId, Integer source);

    /**
     * Same key pair as queryActivityAdvertInfo, but returns ActivityAdvert4MonitorDto from the
     * advertmonitor package.
     */
    public ActivityAdvert4MonitorDto queryActivityAdvert4Monitor(Long activityId, Integer source);

    /**
     * Detail for one activity id and type, unwrapped. findPublishedByActivityIdAndSource takes a
     * similar id and Integer pair.
     */
    ActivityDto getDetailBySource(Long activityId, Integer type);

    /**
     * Activity ids for a single type value.
     */
    List<Long> getDirectActs(Integer type);

    /**
     * Unlike getByActivityIds, this lookup by activity ids takes no type and no tag map.
     */
    List<RspActivityDto> getPublicListByActivityIds(List<Long> activityIds);

    /**
     * 改变公开计划的 开启状态
     * @param activityList
     * @param type
     * @return
     */
    Boolean batchChangeActivityPlanEnableBySource(List<ActivityDto> activityList,Integer type);

    /**
     * 根据tag获取公开计划
     * @param reqActivityDto
     * @param activityRange
     * @param mediaId
     * @return
     */
    PageResultDto<RspActivityDto> getPopularizePlanListWithTag(ReqActivityDto reqActivityDto, Map<Integer, String> activityRange, Long mediaId);

    /**
     * 获取活动计划弹窗需要的数据
     * @param activityDtoList
     * @param type
     * @return
     */
    ActivityPlanDataRsp getChangeActivityPlanData(List<ActivityDto> activityDtoList,Integer type);

    /**
     * Here activityRange is a single Integer, not the Map<Integer, String> that the plan-list
     * queries take.
     */
    List<Long>  listPopularizePlanActivityIds(Integer activityRange);

    /**
     * Same inputs and output type as isMatchTradeTag: a media id and an activity list in, an
     * activity list out.
     */
    List<RspActivityDto> isArithmeticMatchTradeTag(Long mediaId, List<RspActivityDto> activityList);

    /**
     * Same signature shape as isArithmeticMatchTradeTag, applied to innovative tags.
     */
    List<RspActivityDto> isArithmeticMatchInnovativeTag(Long mediaId, List<RspActivityDto> activityList);

    /**
     * Looks up by activity id and an Integer activityRange, returning one ActivityDto.
     */
    ActivityDto findPublishedByActivityIdAndSource(Long activityId, Integer activityRange);

    /***
     * 活动定向媒体广告位
     */
    Boolean activityDirectToMediaSlot(ReqActivityDirectSlotDTO req);

    /**
     * Read counterpart of activityDirectToMediaSlot; it takes the same ReqActivityDirectSlotDTO
     * request type.
     */
    List<RspActivityDirectSlotDTO> getActivityDirectedMediaSlot(ReqActivityDirectSlotDTO req);
    /**
     * 关闭或开启活动
     *
     * @return
     */
    Boolean closeOrOpenActivity();
    /**
     * 替换活动
     * @param replaceDto
     * @return
     */
    Result<Boolean> replaceActivity(ActivityReplaceDTO replaceDto);

    /**
     * Setter for industries. It takes the whole ActivityIndustriesDTO, while
     * selectActivityIndustries reads the same DTO back by activity id alone.
     */
    Boolean updateActivityIndustries(ActivityIndustriesDTO activityIndustriesDTO);
    /**
     * 活动行业查询
     * @param activityId
     * @return
     */
    ActivityIndustriesDTO selectActivityIndustries(Long activityId);
}
