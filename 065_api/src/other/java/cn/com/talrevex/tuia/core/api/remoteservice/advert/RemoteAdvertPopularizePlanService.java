package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPopularizePlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteAdvertPopularizePlanService {
    /**
     * Filters plan ids by both name and id. selectAdvertPlanIdsLikeName below uses the name alone.
     */
    List<Long> selectAdvertPlanIdsLikeNameAndId(String name, Long id);

    List<Long> selectAdvertPlanIdsLikeName(String name);

    /**
     * 获取指定广主的推广计划涉及到的广告ids
     * @param req  请求
     * @return  广告ids
     */
    List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds req);

    List<AdvertDto> getAdvertLikeName(String advertName);

    /**
     * One plan id can yield several adverts, so the result is a list.
     */
    List<AdvertDto> selectAdvertByAdvertPlanId(Long advertPlanId);

    /**
     * Takes a Set of plan ids and returns one AdvertDto per key, whereas
     * selectAdvertDtosByAdvertPlanIds returns a list per plan id.
     */
    Map<Long, AdvertDto> selectAdvertMapByAdvertPlanIds(Set<Long> advertPlanIds);
    
    /**
     * 创建推广计划
     *
     * @param req
     * @return
     */
    Long createAdvertPlan(ReqGetCreateAdvertDto req) throws BizException;
    /**
     * 根据推广计划查询对应的火豆广告
     *
     * @param advertPlanId 推广计划id
     * @return 返回推广计划对应的火豆广告id
     */
    Long seleHDAdvertIdByAdvertPlanId(Long advertPlanId);

    /**
     * 根据推广广告Id获取推广计划
     * @param advertId  推广计划对应的推广广告Id
     * @return  推广计划
     */
    AdvertPopularizePlanDto seleAdvertPlanByAdvertPlanId(Long advertId);

    /**
     * 查询推广计划列表
     * @param advertiserId   广告主id
     * @param name  推广计划名
     * @param advertPlanIds
     * @return list
     */
    List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDto(Long advertiserId, String name, List<Long> advertPlanIds);


    /**
     * 根据推广计划id查询广告
     * @param advertPlanIds advertPlanIds
     * @return key:planId,value:list<Advert>
     */
    Map<Long, List<AdvertDto>> selectAdvertDtosByAdvertPlanIds(List<Long> advertPlanIds);

    /**
     * 更新广告计划预算
     * @param advertPlanId  advertPlanId
     * @param budgetPerDay  budgetPerDay
     * @return  res
     */
    Integer updateAdverPlanBudgetPerDay(Long advertPlanId, Long budgetPerDay);
    
    /**
     * Looks up plans by the id list only, without the advertiser and name filters of
     * selectAdvertPopularizePlanDto.
     */
    List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDtosAdvertPlanIds(List<Long> advertPlanIds);


    /**
     * 根据推广计划id  获取对应的火豆广告
     * @param advertPlanIds 推广计划id
     * @return 火豆广告
     */
    List<AdvertDto> getHDAdvertIdByAdvertPlanId(List<Long> advertPlanIds);

}
