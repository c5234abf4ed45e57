package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivitySpmDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActvityAdevertInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqIdAndType;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialSpecificationDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 *
 * 运营管理后台活动维护Service
 *
 */
@AdvancedFeignClient
public interface RemoteActivityBackendService {

    /**
     * 按照activityId 和 source 查询多个活动
     * @param activityIds
     * @return
     */
    DubboResult<List<RspActivityDto>> getByActivityIds(List<Long> activityIds,int source, Map<Integer,String> domainMap);

    /**
     * Unlike getByActivityIds, this returns ActivityDto without a DubboResult wrapper and takes no
     * domain map.
     */
    List<ActivityDto> getByActivityIdsAndSource(List<Long> actIds,int source);
    /**
     * 交换
     * @param reqs
     * @param opt
     * @return
     */
    DubboResult<Boolean> addActivityPlan(List<ReqIdAndType> reqs, Integer opt);
    /**
     * 查询活动下的媒体和广告主列表
     * @param activityId
     * @return
     */
    DubboResult<Set<Long>> getInfo4CloseAct(Long activityId,Integer source);

    /**
     * 删除活动
     * @param activityId
     * @return
     */
    DubboResult<Boolean> deleteActivityPlanBySourceNew(Long activityId,Integer source);
    /**
     * 修改活动
     * @param activityDto
     * @return
     */
    DubboResult<Boolean> updateActivityPlan(ReqActivityDto activityDto);

    /**
     * 获取活动定投的媒体应用
     * @param activityId
     * @param source
     * @return
     */
    DubboResult<List<MediaAppDto>> getActivityDirectedMediaAppBySource(Long activityId, Integer source);

    /**
     * 活动定投给媒体及媒体应用
     * @param activityId
     * @param mediaId
     * @param appType 是包含还是排除
     * @param appIds
     * @return
     */
    @RequestMapping("/activityDirectToMediaApp2")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId,Integer source, Integer mediaId, Integer appType, List<Long> appIds);

    /**
     * 活动定投流量方
     * @param activityId
     * @param source
     * @param mediaId
     * @param adverts
     * @return
     */
    @RequestMapping("/activityDirectToMediaApp1")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId,Integer source, Integer mediaId, List<Long> adverts);


    /**
     * 添加活动定投白名单
     * @param activityId
     * @param source
     * @param appType
     * @param adverts
     * @return
     */
    DubboResult<Boolean> activityDirectToAdvertBySource(Long activityId,Integer source, Integer mediaId,Integer appType, List<Long> adverts , Integer chargeType);

    /**按照基础活动id查询定投广告列表*/
    DubboResult<List<Long>> getActivityAdvertIds(Long activityId,Integer source);

     /**
     * 获取活动定投的广告位信息
     * @return
     */
    DubboResult<List<ActivitySpmDto>> getSlotSpm(Long activityId,Integer source);


    /**
     * 从新活动列表中去掉
     * @param activityId
     * @return
     */
    DubboResult<Boolean> removeFromNewActList(Long activityId, Integer source);

    /**
     * 获取活动名称
     * @param activityIds
     * @return Map<activityId,activityName>
     */
    DubboResult<Map<Long,String>> getCacheActivityNameBySource(List<ReqIdAndType> activityIds);

    /**
     * 获取活动id
     * @param activityName
     * @return
     */
    DubboResult<List<Long>> getActivityIdsByName(String activityName);

    /**
     * 设置活动是否可用
     * @param activityId
     * @param enable
     * @return
     */
    DubboResult<Boolean> changeActivityPlanEnableBySource(Long activityId, Integer source, Integer enable, Map<Integer,String> domainMap);

    /**
     * Takes no filter, so it returns the whole item list.
     */
    DubboResult<List<RspMaterialSpecificationDto>> getMsItemList();

    /**
     * The domain map is passed along with the query, as in getByActivityIds and
     * changeActivityPlanEnableBySource.
     */
    DubboResult<PageResultDto<RspActivityDto>> getPopularizePlanList(ReqActivityDto reqActivityDto,Map<Integer,String> domainMap);

    /**
     * Takes the whole ActivityDto and returns an Integer rather than a Boolean.
     */
    DubboResult<Integer> updateCron(ActivityDto activity);

    /**
     * Returns the bare DTO; its second argument is named type, where most methods here use source.
     */
    ActvityAdevertInfoDto queryActivityAdvertInfo(Long activityId, Integer type);

	/**
	 * Returns the bare ActivityDto for one id and source.
	 */
	ActivityDto getDetailBySource(Long id, Integer source);
}
