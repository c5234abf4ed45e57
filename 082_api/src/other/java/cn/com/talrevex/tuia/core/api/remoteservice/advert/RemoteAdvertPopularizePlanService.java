/*
 * Declares the remote contract for advertising plans and the adverts under them. It covers fuzzy
 * name searches that return plan ids or adverts, lookups keyed by one plan id or by a set or list
 * of them, plan creation and copy lookups, and daily budget updates. It also covers material and
 * landing page queries scoped by advertiser and plan. Results come back as lists, sets, or maps
 * with Long keys.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPlanMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPopularizePlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The two lookups that take a Set of plan ids return Map<Long, AdvertDto>, which holds one advert
 * per key. selectAdvertDtosByAdvertPlanIds instead maps each key to a list. Only createAdvertPlan
 * declares the checked BizException, so only calls to it must catch or rethrow it.
 */
@AdvancedFeignClient
public interface RemoteAdvertPopularizePlanService {

    /**
     * 通过计划名称"模糊"和广告主id,查询计划
     */
    List<Long> selectAdvertPlanIdsLikeNameAndId(String advertName, Long advertiserId);

    /**
     * 通过计划名称"模糊"查询计划
     */
    List<Long> selectAdvertPlanIdsLikeName(String advertName);

    /**
     * 通过cpc广告名称“模糊”和广告主id，查询广告列表
     */
    List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds);

    /**
     * 通过cpc广告名称“模糊”查询广告列表
     */
    List<AdvertDto> getAdvertLikeName(String advertName);

    /**
     * 通过广告计划id查询广告
     * @param advertPlanId
     * @return
     */
    List<AdvertDto> selectAdvertByAdvertPlanId(Long advertPlanId);
    /**
     * 通过广告计划ids查询广告
     * @param advertPlanIds
     * @return
     */
    Map<Long,AdvertDto> selectAdvertMapByAdvertPlanIds(Set<Long> advertPlanIds);
    /**
     * 通过广告计划ids查询广告
     * @param advertPlanIds
     * @return
     */
    Map<Long,AdvertDto> selectAdvertByAdvertPlanIds(Set<Long> advertPlanIds);
    /**
     * 通过广告计划的信息创建计划
     */
    Long createAdvertPlan(ReqGetCreateAdvertDto reqGetCreateAdvertDto) throws BizException;

    /**
     * 通过advertPlanId查找多益id
     */
    Long seleHDAdvertIdByAdvertPlanId(Long advertPlanId);

    /**
     * 复制功能：通过广告计划Id，查询投放计划
     */
    AdvertPopularizePlanDto seleAdvertPlanByAdvertPlanId(Long advertPlanId);

    /**
     * 根据name advertPlanIds 模糊匹配查询 当只有id非空的时候精确查询
     * @param advertiserId
     * @param name
     * @param advertPlanIds
     * @return
     */
    List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDto(Long advertiserId, String name, List<Long> advertPlanIds);

    /**
     * 查询投放计划下广告信息
     * key advertPlanId
     * value:reqCreateOrUpdateAdvertDto集合
     */
    Map<Long,List<AdvertDto>> selectAdvertDtosByAdvertPlanIds(List<Long> advertPlanIds);

    /**
     * 修改投放计划日预算
     */
    Integer updateAdverPlanBudgetPerDay(Long advertiserId, Long budgetPerDay);

    /**
     * 通过advertPlanIds 查询广告计划信息
     * @param advertPlanIds
     * @return
     */
    List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDtosAdvertPlanIds(List<Long> advertPlanIds);

    /**
     * Takes a list of plan ids and returns AdvertDto objects. seleHDAdvertIdByAdvertPlanId, by
     * contrast, takes one plan id and returns a single Long.
     */
    List<AdvertDto> getHDAdvertIdByAdvertPlanId(List<Long> advertPlanIds);

    /**
     * 通过广告计划id查询广告
     * @param advertiserId 广告主id
     * @param advertPlanId 广告计划id
     * @return
     */
    List<AdvertPlanMaterialDto> selectAdvertPlanMaterialList(Long advertiserId, Long advertPlanId);

    /**
     * 获取物料包下的LandingURL
     * @param advertiserId
     * @param advertPlanId
     * @return
     */
    Set<String> selectAdvertLandingPageList(Long advertiserId, Long advertPlanId);
}
