/*
 * Declares the remote contract for activity plans. It reads activities by id, name or a source
 * value, changes plan membership and enable state, directs activities to media apps, slots and
 * adverts, and filters activity lists against trade, common and innovative tags. The interface
 * holds no state and fixes no call order, so each method stands on its own. Results come in
 * several shapes: most are wrapped in DubboResult, others are bare values or PageResultDto, and
 * replaceActivity returns Result. Callers must unwrap each one according to its own signature.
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
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDirectDTO;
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

@AdvancedFeignClient
public interface RemoteActivityBackendService {
    /**
     * Both this method and getPublicListByActivityIds turn a list of ids into RspActivityDto
     * lists. Only this one wraps its result in DubboResult and takes orderNo and an Integer-keyed
     * language map.
     */
    DubboResult<List<RspActivityDto>> getByActivityIds(List<Long> activityIds, Integer orderNo, Map<Integer,String> language);

    /**
     * Each tag filter takes a list of RspActivityDto and returns a list of the same type. The
     * output of one can therefore go straight into another, for example isCommonTag and then
     * isMatchTradeTag.
     */
    List<RspActivityDto> isMatchTradeTag(Long tradeTag, List<RspActivityDto> rspActivityDtoList);

    List<RspActivityDto> isCommonTag(List<RspActivityDto> rspActivityDtoList);

	/*
     * 根据source获取活动最新结算时的数据
	 */

    List<ActivityDto> getByActivityIdsAndSource(List<Long> activityIds, int source);
    /**
     * 加入候选列表
     */
    DubboResult<Boolean> addActivityPlan(List<ReqIdAndType> reqIdAndTypeList, Integer orderNo);


    /**
     * 获取广告主的一些信息
     */
    DubboResult<Set<Long>> getInfo4CloseAct(Long acitivityId, Integer orderNo);


    /**
     * 根据来源取消候选
     */
    DubboResult<Boolean> deleteActivityPlanBySourceNew(Long id, Integer orderNo);

    /**
     * updateActivityPlan and updateActivityPlanV2 have identical signatures, so a caller can
     * switch between them without any other change. The signature alone does not tell them apart.
     */
    DubboResult<Boolean> updateActivityPlan(ReqActivityDto req);

    DubboResult<Boolean> updateActivityPlanV2(ReqActivityDto req);



    DubboResult<List<MediaAppDto>> getActivityDirectedMediaAppBySource(Long activityId,Integer orderNo);

    /**
     * The two activityDirectToMediaApp overloads share a method name, so each gets its own request
     * path. They also order their Integer arguments differently: this one has type before orderNo,
     * and the one below has orderNo before type. Since both arguments are Integer, a call with
     * them swapped still compiles.
     */
    @RequestMapping(value = "/activityDirectToMediaApp2")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId,Integer type,Integer orderNo,Integer popularizeType,List<Long> directIds);


    /**
     * This four-argument overload takes activityId, orderNo, type and the id list, and has no
     * popularizeType.
     */
    @RequestMapping(value = "/activityDirectToMediaApp1")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId,Integer orderNo,Integer type,List<Long> directIds);

    /**
     * Keeps the argument order of the five-argument media app overload and adds a trailing Integer
     * operator after the advert id list.
     */
    DubboResult<Boolean> activityDirectToAdvertBySource(Long activityId,Integer type,Integer orderNo,Integer popularizeType,List<Long> advertIds,Integer operator);

    /**
     * Declares the checked BizException and returns a bare Boolean, so callers must catch or
     * declare the exception.
     */
    Boolean customAdvert(CustomAdvertReq req) throws BizException;

    DubboResult<List<Long>> getActivityAdvertIds(Long activityId, Integer orderNo);

    DubboResult<List<ActivitySpmDto>> getSlotSpm(Long slotId,Integer source);

    DubboResult<Boolean> removeFromNewActList(Long activityId,Integer orderNo);

    DubboResult<Map<Long,String>> getCacheActivityNameBySource(List<ReqIdAndType> idTypeList);

    /**
     * The returned ids are a List of Long, which matches the input of getByActivityIds and
     * getPublicListByActivityIds, so a name search can feed either one.
     */
    DubboResult<List<Long>> getActivityIdsByName(String activityName);

    DubboResult<Boolean> changeActivityPlanEnableBySource(Long activityId, Integer enable, Integer orderNo, Map<Integer,String> language);
    /**
     * 物料版位规格接口
     *
     * @return
     */
    DubboResult<List<RspMaterialSpecificationDto>> getMsItemList();


    DubboResult<PageResultDto<RspActivityDto>> getPopularizePlanList(ReqActivityDto dto, Map<Integer, String> language);


    /**
     * 恢复活动
     * 修改一下活动到日表的更新时间
     *
     * @param activityDto
     * @return
     */
    DubboResult<Integer> updateCron(ActivityDto activityDto);

    /**
     * 根据活动获取活动下的广告主类型
     *
     * @param activityId
     * @return
     */
    ActvityAdevertInfoDto queryActivityAdvertInfo(Long activityId, Integer source);

    ActivityAdvert4MonitorDto queryActivityAdvert4Monitor(Long activityId, Integer source);


    ActivityDto getDetailBySource(Long activityId, Integer orderNo);

    List<Long> getDirectActs(Integer source);

    List<RspActivityDto> getPublicListByActivityIds(List<Long> activityIds);

    Boolean batchChangeActivityPlanEnableBySource(List<ActivityDto> activityDtoList, Integer source);


    /**
     * Unlike getPopularizePlanList, this returns the page unwrapped and takes an extra Long tag
     * after the language map.
     */
    PageResultDto<RspActivityDto> getPopularizePlanListWithTag(ReqActivityDto dto,
                                                               Map<Integer, String> language, Long tag);

    /**
     * Takes the same arguments as batchChangeActivityPlanEnableBySource, so one list of
     * ActivityDto and one source value can be passed to both.
     */
    ActivityPlanDataRsp getChangeActivityPlanData(List<ActivityDto> activityDtoList, Integer source);

    List<Long> listPopularizePlanActivityIds(Integer source);



    List<RspActivityDto> isArithmeticMatchTradeTag(Long tradeTagId, List<RspActivityDto> activityDtoList);

    List<RspActivityDto> isArithmeticMatchInnovativeTag(Long innovativeTag, List<RspActivityDto> rspActivityDtoList);

    ActivityDto findPublishedByActivityIdAndSource(Long activityId, Integer source);

    // 活动直投媒体广告位
    Boolean activityDirectToMediaSlot(ReqActivityDirectSlotDTO dto);

    /**
     * Uses the same ReqActivityDirectSlotDTO as activityDirectToMediaSlot, so one request type
     * serves both the write and the read.
     */
    List<RspActivityDirectSlotDTO> getActivityDirectedMediaSlot(ReqActivityDirectSlotDTO dto);

    Boolean closeOrOpenActivity();

    /**
     * The only method here that returns Result rather than DubboResult or a bare value, so it
     * needs its own unwrapping.
     */
    Result<Boolean> replaceActivity(ActivityReplaceDTO activityReplaceDTO);

    Boolean updateActivityIndustries(ActivityIndustriesDTO activityIndustriesDTO);

    /**
     * Returns the same ActivityIndustriesDTO type that updateActivityIndustries accepts, so a read
     * result can be edited and passed back.
     */
    ActivityIndustriesDTO selectActivityIndustries(Long activityId);

    RspActivityDirectDTO selectActivityDirectInfo(Long activityId, Integer source);

    List<Long> selectValidByActivityPlan(List<Long> activityPlanIds);

}
