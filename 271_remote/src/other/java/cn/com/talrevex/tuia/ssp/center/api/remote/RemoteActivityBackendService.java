package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityPlanDataRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivitySpmDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActvityAdevertInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqIdAndType;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialSpecificationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor.ActivityAdvert4MonitorDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 活动对外dubbo接口
 */
@AdvancedFeignClient
public interface RemoteActivityBackendService {


    /**
     * @param activityIds 订单x包时候关联的活动
     * @param activityNameMap 存放结果类的引用变量
     * @return 返回活动emum类型错误码
     */
    DubboResult<List<RspActivityDto>> getByActivityIds(List<Long> activityIds, Integer source, Map<Integer, String> activityNameMap);

    /**
     * 是匹配品类
     *
     * @param tradeTagId
     * @param activityDtoList
     * @return
     */
    List<RspActivityDto> isMatchTradeTag(Long tradeTagId, List<RspActivityDto> activityDtoList);

    /**
     * 是匹配通投tag
     *
     * @param activityDtoList
     * @return
     */
    List<RspActivityDto> isCommonTag(List<RspActivityDto> activityDtoList);


    /**
     * 根据活动id集合和source 查找 投放的广告位和广告 信息
     * @param activityIds
     * @param source
     */
    List<ActivityDto> getByActivityIdsAndSource(List<Long> activityIds, int source);




    /**
     * 落地页创建活动
     * @param reqIdAndTypes
     * @param source
     * @return
     */
    DubboResult<Boolean> addActivityPlan(List<ReqIdAndType> reqIdAndTypes, Integer source);


    /**
     * 查询需要给落地页关闭的活动
     * @param value
     * @return
     */
    DubboResult<Set<Long>> getInfo4CloseAct(Long activityId, Integer value);


    /**
     * 落地页删除活动计划
     *
     * @param activityId,source
     * @return
     */
    DubboResult<Boolean> deleteActivityPlanBySourceNew(Long activityId, Integer source);
        /**
         * 落地页创建活动，更新活动计划
         *
         * @param reqActivityDto
         * @return
         */
    DubboResult<Boolean> updateActivityPlan(ReqActivityDto reqActivityDto);

    /**
     * 创建推啊任务
     * @param reqActivityDto
     * @return
     */
    DubboResult<Boolean> updateActivityPlanV2(ReqActivityDto reqActivityDto);

    /**
     * 根据source获取活动定向的媒体应用集合
     * @param activityId
     * @param source
     * @return
     */
    DubboResult<List<MediaAppDto>> getActivityDirectedMediaAppBySource(Long activityId,Integer source);


    /**
     * 活动定向媒体
     * @param activityId
     * @param mediaId
     * @param appIds
     * @param adslotIds
     * @return
     */
    @RequestMapping(value = "/activityDirectToMediaApp2")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer source, Integer mediaId, Integer appIds, List<Long> adslotIds);


    /**
     * 活动定向媒体
     * @param activityId
     * @param mediaId
     * @param adslotIds
     * @return
     */
    @RequestMapping(value = "/activityDirectToMediaApp1")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer source, Integer mediaId, List<Long> adslotIds);

    /**
     * 活动定向广告
     * @param activityId
     * @param source
     * @param mediaId
     * @param appId
     * @param advertId
     * @param adslotId
     * @return
     */
    DubboResult<Boolean> activityDirectToAdvertBySource(Long activityId, Integer source, Integer mediaId, Integer appId, List<Long> advertId, Integer adslotId);

    /**
     * 根据source获取活动定向的广告
     * @param activityId
     * @param source
     * @return
     */
    DubboResult<List<Long>> getActivityAdvertIds(Long activityId,Integer source);


    /**
     * 根据source获取活动广告位信息
     * @param activityId
     * @return
     */
    DubboResult<List<ActivitySpmDto>> getSlotSpm(Long activityId,Integer source);

    /**
     * 落地页移除活动
     * @param activityId
     * @return
     */
    DubboResult<Boolean> removeFromNewActList(Long activityId, Integer source);


    /**
     * 获取落地页活动
     *
     * @param reqIdAndTypes
     * @return
     */
    DubboResult<Map<Long,String>> getCacheActivityNameBySource(List<ReqIdAndType> reqIdAndTypes);


    /**
     * 根据活动名称分页模糊查询本地活动，落地页的活动，IDEA的活动，公益活动
     *
     * @param activityName
     * @return
     */
    DubboResult<List<Long>> getActivityIdsByName(String activityName);


    /**
     * 更新活动计划启关停状态
     *
     * @param activityId,source,enable
     * @return
     */
    DubboResult<Boolean> changeActivityPlanEnableBySource(Long activityId, Integer source, Integer enable, Map<Integer, String> activityNameMap);

    /**
     * 素材规范数据
     * @return
     */
    DubboResult<List<RspMaterialSpecificationDto>> getMsItemList();


    /**
     * 推广中计划列表获取
     * @param activityDto
     * @return
     */
    DubboResult<PageResultDto<RspActivityDto>> getPopularizePlanList(ReqActivityDto activityDto,  Map<Integer, String> activityNameMap);

    /**
     *  更新cron
     * @param activityDto
     * @return
     */
    DubboResult<Integer> updateCron(ActivityDto activityDto);


    /**
     * Returns the DTO directly, not inside DubboResult like the earlier methods, so callers get no
     * result code to check here.
     */
    ActvityAdevertInfoDto queryActivityAdvertInfo(Long activityId, Integer source);

    /**
     * Same id and source pair as queryActivityAdvertInfo, and also returned without a DubboResult
     * wrapper.
     */
    ActivityAdvert4MonitorDto queryActivityAdvert4Monitor(Long activityId, Integer source);

    ActivityDto getDetailBySource(Long aId, Integer source);

    /**
     * Takes only source, so one call returns the ids for that whole source rather than for a
     * single activity.
     */
    List<Long> getDirectActs(Integer source);

    /**
     * Unlike getByActivityIdsAndSource, no source is passed, so the ids alone decide the result.
     */
    List<RspActivityDto> getPublicListByActivityIds(List<Long> activityIds);

    /**
     * One source is shared by every element of actList. The single Boolean gives no per-item
     * outcome, so a false result does not say which entries were affected.
     */
    Boolean batchChangeActivityPlanEnableBySource(List<ActivityDto> actList, Integer source);

    /**
     * Takes the same request and name map as getPopularizePlanList plus a Long tag. The page is
     * returned directly rather than inside DubboResult.
     */
    PageResultDto<RspActivityDto> getPopularizePlanListWithTag(ReqActivityDto reqActivityDto,  Map<Integer, String> activityNameMap,Long tag);

    /**
     * Takes the same List<ActivityDto> shape as batchChangeActivityPlanEnableBySource, but is
     * keyed by an Integer type instead of a source.
     */
    ActivityPlanDataRsp getChangeActivityPlanData(List<ActivityDto> actList, Integer type);

    /**
     * Has no paging parameters, unlike the paged plan lists, so the full id set for the source
     * comes back in one response.
     */
    List<Long> listPopularizePlanActivityIds(Integer source);

    /**
     * 是否可以投放
     * @param trade
     * @param result
     * @return
     */
    List<RspActivityDto> isArithmeticMatchTradeTag(Long trade, List<RspActivityDto> result);

    /**
     * Returns one ActivityDto for the id and source pair, the same key that getDetailBySource
     * takes.
     */
    ActivityDto findPublishedByActivityIdAndSource(Long activityId, Integer source);
}
