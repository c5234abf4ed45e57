/*
 * Declares remote lookups and edits for advert plans and the adverts tied to them. Most methods
 * take plan ids, singly or as a Set or List, and return AdvertDto or AdvertPopularizePlanDto, some
 * keyed by plan id in a Map. Others filter by name, account ids, material id or advert id. Only
 * createAdvertPlan declares BizException, so it is the one call here that callers must catch or
 * rethrow.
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

@AdvancedFeignClient
public interface RemoteAdvertPopularizePlanService {

    /**
     * Takes an advert id on top of the name filter that selectAdvertPlanIdsLikeName takes alone;
     * both return plan ids only, not full records.
     */
    public List<Long> selectAdvertPlanIdsLikeNameAndId(final String name, final Long advertId);

    public List<Long> selectAdvertPlanIdsLikeName(final String name);

    public List<AdvertDto> getAdvertIdsOfAdvertiser(final ReqGetAdvertIds req);

    public List<AdvertDto> getAdvertLikeName(final String name);

    public List<AdvertDto> selectAdvertByAdvertPlanId(final Long advertPlanId);

    /**
     * Takes a Set, so duplicate plan ids collapse before the call, and each key in the returned
     * Map holds a single AdvertDto.
     */
    public Map<Long, AdvertDto> selectAdvertMapByAdvertPlanIds(final Set<Long> advertPlanIds);

    /**
     * Has the same parameter and return types as selectAdvertMapByAdvertPlanIds, so the signature
     * alone does not tell the two apart.
     */
    public Map<Long, AdvertDto> selectAdvertByAdvertPlanIds(final Set<Long> advertPlanIds);

    /**
     * The checked BizException means callers must handle it; the result comes back as a Long.
     */
    Long createAdvertPlan(final ReqGetCreateAdvertDto param) throws BizException;

    public Long seleHDAdvertIdByAdvertPlanId(final Long advertPlanId);

    public AdvertPopularizePlanDto seleAdvertPlanByAdvertPlanId(final Long advertPlanId);

    public List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDto(final Long ae, final String planName, final List<Long> start);

    /**
     * Groups results by plan id with a list per key, unlike the single-AdvertDto maps above.
     */
    public Map<Long, List<AdvertDto>> selectAdvertDtosByAdvertPlanIds(final List<Long> advertPlanIds);

    /**
     * 修改子计划的每日预算
     * @param advertPlanId
     * @param budgetPerDay
     * @return
     */
    public Integer updateAdverPlanBudgetPerDay(Long advertPlanId, Long budgetPerDay);


    /**
     * 通过advertPlanI主键集合查询投放计划
     *
     * @param advertPlanIds
     * @return
     */
    public List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDtosAdvertPlanIds(final List<Long> advertPlanIds);


    /**
     * 通过advertPlanI主键集合查询商品[优]计划
     *
     * @param advertPlanIds
     * @return
     */
    public List<AdvertDto> getHDAdvertIdByAdvertPlanId(List<Long> advertPlanIds);

    /**
     * 获取子计划管理下的物料素材来源信息
     *
     * @param accountId
     * @param materialId
     * @return
     */
    List<AdvertPlanMaterialDto> selectAdvertPlanMaterialList(Long accountId, Long materialId);

    /**
     * 获取子计划管理下的落地页
     *
     * @param accountId
     * @param advertId
     * @return
     */
    Set<String> selectAdvertLandingPageList(Long accountId, Long advertId);


    /**
     * 根据ae查询计划
     *
     * @param accountIds
     * @return
     */
    List<AdvertDto> selectListByAccountList(List<Long> accountIds);


    /**
     * Uses the same account-id list as selectListByAccountList, with an Integer validStatus as an
     * extra filter.
     */
    List<AdvertDto> selectByAccountIdsAndValidStatus(List<Long> accountIds,Integer validStatus);
}
