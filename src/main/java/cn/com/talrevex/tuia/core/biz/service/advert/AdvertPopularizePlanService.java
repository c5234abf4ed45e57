/*
 * Declares the operations on advert plans, which group an advertiser's adverts and carry a budget.
 * These cover creating, updating and deleting a plan, setting its per-day budget, finding plan ids
 * by a name fragment, and reading the adverts under given plans.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPopularizePlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Advert plans: an advertiser's adverts grouped under a plan, with the plan's budget.
 */
public interface AdvertPopularizePlanService {

    void updateAdvertPlanNoIncloudName(AdvertDto advertDto, Long advertPlanId);

    void deleteAdvertPlan(Long advertPlanId);

    List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDtosAdvertPlanIds(List<Long> adpids);

    List<Long> selectAdvertPlanIdsLikeName(String advertPlanName);

    /**
     * Same name match as selectAdvertPlanIdsLikeName, but it also takes a plan id.
     */
    List<Long> selectAdvertPlanIdsLikeNameAndId(String advertPlanName, Long advertPlanId);

    Integer updateAdverPlanBudgetPerDay(Long advertPlanId, Long budgetPerDay);

    void updateAdvertPlan(AdvertDto advertBaseDto, Long advertPlanId);

    Map<Long, List<AdvertDto>> selectAdvertDtosByAdvertPlanIds(List<Long> advetPlanIds);

    List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDto(Long advertPlanId, String name, List<Long> accountIds);

    AdvertPopularizePlanDto seleAdvertPlanByAdvertPlanId(Long advertPlanId);

    Long seleHDAdvertIdByAdvertPlanId(Long advertPlanId);

    Long createAdvertPlan(ReqGetCreateAdvertDto createAdvertDto) throws TuiaCoreException;

    /**
     * Unlike selectAdvertDtosByAdvertPlanIds, it takes a Set and maps each key to a single
     * AdvertDto instead of a list.
     */
    Map<Long, AdvertDto> selectAdvertMapByAdvertPlanIds(Set<Long> advertPlanIds);

    List<AdvertDto> selectAdvertByAdvertPlanId(Long advertPlanId);

    List<AdvertDto> getAdvertLikeName(String name);

    /**
     * Along with createAdvertPlan, one of only two methods here that declare TuiaCoreException, so
     * callers must handle it.
     */
    List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException;
}
