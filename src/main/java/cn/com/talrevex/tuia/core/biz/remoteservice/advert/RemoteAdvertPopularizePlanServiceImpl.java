/*
 * Serves advertising-plan lookups and plan creation as a REST controller implementing the remote
 * plan service, mostly by passing each call straight to the internal plan service. A few methods
 * wrap that call. The name searches return an empty list on any exception, while the advertiser
 * lookup and material listing catch only TuiaCoreException. Plan creation rethrows that exception
 * as BizException. Three methods do their own work: picking adverts of one type, building one
 * plan-material row per material of each advert, and collecting distinct non-blank promote URLs.
 * The class keeps no state beyond its injected services.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPlanMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPopularizePlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertPopularizePlanService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPopularizePlanService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.enums.AdvertTypeEnum;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：计划相关服务
 */

@RestController
public class RemoteAdvertPopularizePlanServiceImpl implements RemoteAdvertPopularizePlanService {

    /**
     * 日志
     */
    public final static Logger logger = LoggerFactory.getLogger(RemoteAdvertPopularizePlanServiceImpl.class);

    /**
     * Delegate for nearly every method here. Unlike the other two injected fields it is
     * package-private rather than private.
     */
    @Autowired
    AdvertPopularizePlanService advertPopularizePlanService;

    @Autowired
    private RemoteAdvertBackendService remoteAdvertBackendServiceImpl;

    /**
     * Used only by selectAdvertPlanMaterialList, which calls it once for each advert in the plan.
     */
    @Autowired
    private AdvertMaterialService advertMaterialService;

    /**
     * 根据广告名称模糊查询广告计划ID
     *
     * @param advertPlanName
     * @param advertPlanId
     * @return
     */
    @Override
    public List<Long> selectAdvertPlanIdsLikeNameAndId(String advertPlanName, Long advertPlanId) {

        // Any exception is logged and falls through to the empty list below, so callers cannot
        // tell a failure from no match.
        try {
            return advertPopularizePlanService.selectAdvertPlanIdsLikeNameAndId(advertPlanName, advertPlanId);
        } catch (Exception e) {
            logger.error("RemoteAdvertPlanServiceImpl.selectAdvertPlanIdsLikeNameAndId happend error! ", e);
        }
        // A fresh mutable list is built on each fallback, so a caller that adds to it changes no
        // shared instance.
        return Lists.newArrayList();
    }

    /**
     * 根据广告名称模糊查询广告计划ID
     *
     * @param advertPlanName
     * @return
     */
    @Override
    public List<Long> selectAdvertPlanIdsLikeName(String advertPlanName) {

        try {
            // Same fallback as above: an error gives an empty list.
            return advertPopularizePlanService.selectAdvertPlanIdsLikeName(advertPlanName);
        } catch (Exception e) {
            logger.error("RemoteAdvertPlanServiceImpl.selectAdvertPlanIdsLikeName happend error! ", e);
        }
        return Lists.newArrayList();
    }

    @Override
    public List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds) {

        // Only TuiaCoreException is turned into an empty list; other exceptions reach the caller.
        try {
            return advertPopularizePlanService.getAdvertIdsOfAdvertiser(reqGetAdvertIds);
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertPlanServiceImpl.getAdvertIdsOfAdvertiser happend error! ", e);
        }

        // Reached only after a TuiaCoreException was caught and logged, because a successful call
        // has already returned.
        return Lists.newArrayList();
    }

    /**
     * No try/catch here, so any exception from the delegate reaches the remote caller unchanged.
     */
    @Override
    public List<AdvertDto> getAdvertLikeName(String name) {
        return advertPopularizePlanService.getAdvertLikeName(name);
    }

    /**
     * 通过计划ID获得广告
     */
    @Override
    public List<AdvertDto> selectAdvertByAdvertPlanId(Long advertPlanId) {

        // Plain delegation. The same delegate call also supplies the adverts walked by
        // selectAdvertPlanMaterialList and selectAdvertLandingPageList.
        return advertPopularizePlanService.selectAdvertByAdvertPlanId(advertPlanId);

    }

    /**
     * 通过计划ID获得广告 返回一个map
     */
    @Override
    public Map<Long, AdvertDto> selectAdvertMapByAdvertPlanIds(Set<Long> advertPlanIds) {
        return advertPopularizePlanService.selectAdvertMapByAdvertPlanIds(advertPlanIds);
    }

    /**
     * 创建计划
     *
     * @param createAdvertDto
     * @return
     */
    @Override
    public Long createAdvertPlan(ReqGetCreateAdvertDto createAdvertDto) throws BizException {

        try {
            // TuiaCoreException is rethrown as BizException carrying only its message, so the
            // original exception is logged here because it is not attached as the cause.
            return advertPopularizePlanService.createAdvertPlan(createAdvertDto);
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertPlanServiceImpl.createAdvertPlan error", e);
            throw new BizException(e.getMessage());
        }
    }

    @Override
    public Long seleHDAdvertIdByAdvertPlanId(Long advertPlanId) {
        return advertPopularizePlanService.seleHDAdvertIdByAdvertPlanId(advertPlanId);

    }

    /**
     * 通过计划id查询广告计划
     *
     * @param advertPlanId
     * @return
     */
    @Override
    public AdvertPopularizePlanDto seleAdvertPlanByAdvertPlanId(Long advertPlanId) {

        return advertPopularizePlanService.seleAdvertPlanByAdvertPlanId(advertPlanId);
    }

    @Override
    public List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDto(Long advertPlanId, String name, List<Long> accountIds) {
        // The plan id, name and account-id filters pass through unchanged, so any handling of null
        // or empty values is left to the delegate.
        return advertPopularizePlanService.selectAdvertPopularizePlanDto(advertPlanId, name ,accountIds);
    }

    @Override
    public Map<Long, List<AdvertDto>> selectAdvertDtosByAdvertPlanIds(List<Long> advetPlanIds) {
        return advertPopularizePlanService.selectAdvertDtosByAdvertPlanIds(advetPlanIds);
    }

    @Override
    public Integer updateAdverPlanBudgetPerDay(Long advertPlanId, Long budgetPerDay) {
        return advertPopularizePlanService.updateAdverPlanBudgetPerDay(advertPlanId,budgetPerDay);
    }

    @Override
    public List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDtosAdvertPlanIds(List<Long> adpids) {
        return advertPopularizePlanService.selectAdvertPopularizePlanDtosAdvertPlanIds(adpids);
    }

    @Override
    public List<AdvertDto> getHDAdvertIdByAdvertPlanId(List<Long> advertPlanIds) {
        // Flattens every plan's advert list and keeps only adverts whose type equals the HD code.
        // For example, {1:[A(HD), B(other)], 2:[C(HD)]} gives [A, C]. Because equals is called on
        // the enum's code, an advert with a null type is dropped rather than throwing. Result
        // order follows the returned map's iteration order.
        return advertPopularizePlanService.selectAdvertDtosByAdvertPlanIds(advertPlanIds).values().stream()
                .flatMap(List::stream)
                .filter(advert -> AdvertTypeEnum.HD_ADVERT_TYPE.getCode().equals(advert.getAdvertType()))
                .collect(Collectors.toList());
    }

    @Override
    public List<AdvertPlanMaterialDto> selectAdvertPlanMaterialList(Long advertPlanId) {
        // Created before the try, so rows added before a TuiaCoreException are still returned. A
        // failure on the second advert therefore yields the first advert's rows, not an empty
        // list.
        List<AdvertPlanMaterialDto> planMaterials = new ArrayList<>();
        try {
            // Issues one material query per advert. A plan with 2 adverts of 3 materials each
            // yields 6 rows, and each row repeats its advert id so rows from different adverts
            // stay distinguishable.
            for (AdvertDto advert : advertPopularizePlanService.selectAdvertByAdvertPlanId(advertPlanId)) {
                for (AdvertMaterialDto material : advertMaterialService.queryMaterialList(advert.getId())) {
                    AdvertPlanMaterialDto planMaterial = new AdvertPlanMaterialDto();
                    planMaterial.setAdvertId(advert.getId());
                    planMaterial.setMaterialId(material.getId());
                    planMaterial.setMaterialName(material.getMaterialName());
                    planMaterials.add(planMaterial);
                }
            }
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertPlanServiceImpl.selectAdvertPlanMaterialList happend error! ", e);
        }
        return planMaterials;
    }

    @Override
    public Set<String> selectAdvertLandingPageList(Long advertPlanId) {
        // Blank, empty and null promote URLs are dropped, and the set merges adverts sharing a
        // landing page. For example, ["a", "a", " ", null] becomes {"a"}. The resulting set has no
        // defined order, and no exception from the delegate is caught.
        return advertPopularizePlanService.selectAdvertByAdvertPlanId(advertPlanId).stream()
                .map(AdvertDto::getPromoteUrl).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
    }
}
