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
 * Remote Feign client for advert plans, so every method is a network call.
 * selectAdvertMapByAdvertPlanIds maps each plan id to a single AdvertDto, while
 * selectAdvertDtosByAdvertPlanIds maps each plan id to a list. updateAdverPlanBudgetPerDay takes
 * advertPlanId first and budget second. Both are Long, so swapped arguments still compile.
 * createAdvertPlan can throw BizException, and callers must handle it.
 */
@AdvancedFeignClient
public interface RemoteAdvertPopularizePlanService {

    /**
     * 根据广告计划名称或ID模糊匹配广告计划
     *
     * @param advertPlanNameLike
     * @param advertPlanId
     * @return
     */
    List<Long> selectAdvertPlanIdsLikeNameAndId(String advertPlanNameLike, Long advertPlanId);

    /**
     * 根据广告计划名称模糊匹配广告计划
     *
     * @param advertPlanNameLike
     * @return
     */
    List<Long> selectAdvertPlanIdsLikeName(String advertPlanNameLike);

    /**
     * 获取广告主下的所有广告id
     *
     * @param reqGetAdvertIds
     * @return
     */
    List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds);

    /**
     * 根据广告名称模糊匹配广告
     *
     * @param advertNameLike
     * @return
     */
    List<AdvertDto> getAdvertLikeName(String advertNameLike);

    /**
     * 根据广告计划ID关联查询广告计划下的广告
     *
     * @param advertPlanId
     * @return
     */
    List<AdvertDto> selectAdvertByAdvertPlanId(Long advertPlanId);

    /**
     * 广告计划ID关联查询 广告计划下的广告
     *
     * @param advertPlanIds
     * @return
     */
    Map<Long, AdvertDto> selectAdvertMapByAdvertPlanIds(Set<Long> advertPlanIds);

    /**
     * 创建广告计划
     * @param req
     * @return
     * @throws BizException
     */
    Long createAdvertPlan(ReqGetCreateAdvertDto req) throws BizException;

    /**
     * 根据广告计划ID查询广告ID
     * @param advertPlanId
     * @return
     */
    Long seleHDAdvertIdByAdvertPlanId(Long advertPlanId);

    /**
     * 根据广告计划ID查询广告计划
     * @param advertPlanId
     * @return
     */
    AdvertPopularizePlanDto seleAdvertPlanByAdvertPlanId(Long advertPlanId);

    /**
     * 查询定向包 投程式化广告记录
     *  @param advertPlanId
     * @param advertPlanName
     * @param accountIds
     */
    List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDto(Long advertPlanId, String advertPlanName, List<Long> accountIds);

    /**
     * 根据广告计划id批量查询广告
     * @param advertPlanIds
     * @return
     */
    Map<Long, List<AdvertDto>> selectAdvertDtosByAdvertPlanIds(List<Long> advertPlanIds);

    /**
     * 更新广告计划的每日预算
     * @param budget
     * @param advertPlanId
     */
    Integer updateAdverPlanBudgetPerDay(Long advertPlanId, Long budget);

    /**
     * 根据advertPlanId查询广告计划
     * @param advertPlanIds
     * @return
     */
    List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDtosAdvertPlanIds(List<Long> advertPlanIds);

    /**
     * 根据计划ID列表查询所有广告
     * @param advertPlanIds
     * @return
     */
    List<AdvertDto> getHDAdvertIdByAdvertPlanId(List<Long> advertPlanIds);

    /**
     * 查询广告计划投放的物料
     * @param advertPlanId
     * @return
     */
    List<AdvertPlanMaterialDto> selectAdvertPlanMaterialList(Long advertPlanId);

    /**
     * 查询广告计划对应的广告落地页
     * @param advertPlanId
     * @return
     */
    Set<String> selectAdvertLandingPageList(Long advertPlanId);
}
