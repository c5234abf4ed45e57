/*
 * Declares the advert plan operations: creation, lookup by one id, by a set or list of ids, by
 * filters or by fuzzy name, a count by account and name, updates of plan fields or the daily
 * budget, and deletion.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPopularizePlanDto;

import java.util.List;
import java.util.Set;

/**
 * 推广计划
 *
 */
public interface AdvertPopularizePlanDAO {

    /**
     * Takes a Set, so a repeated plan id is passed once; the implementation answers a null or
     * empty set with an empty list and no query.
     */
    List<AdvertPopularizePlanDto> selectAdvertPlanByIds(Set<Long> allAdvertPlanId);
    //广告计划名称模糊查询，返回广告计划id
    List<Long> selectAdvertPlanIdsLikeName(String advertPlanName);
    //创建广告计划
    Integer createAdvertPlan(AdvertPopularizePlanDto advertPopularizePlanDto);
    //根据广告计划id获得广告计划
    AdvertPopularizePlanDto seleAdvertPlanByAdvertPlanId(Long advertPlanId);
    //查询广告计划
    List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDto(Long advertPlanId, String advertPlanName, List<Long> accountIds);
    //修改广告计划
    void updateAdvertPlan(AdvertDto advertDto,Long advertId);
    //修改广告计划
    void updateAdvertPlanNoIncloudName(AdvertDto advertDto,Long advertId);
    //修改广告计划每日预算
    Integer updateAdverPlanBudgetPerDay(Long advertPlanId, Long advertBudgetPerDay);
    //根据广告计划id列表
    List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDtosAdvertPlanIds(List<Long> adpids);
    //删除广告计划
    void deleteAdvertPlan(Long advertPlanId);
    //根据广告主id和名称查询广告计划数量
    int selectCountByAccountIdAndName(Long accountId, String name);
    //广告计划名称模糊查询和广告计划id，返回广告计划id
    List<Long> selectAdvertPlanIdsLikeNameAndId(String advertPlanName,Long advertPlanId);
}
