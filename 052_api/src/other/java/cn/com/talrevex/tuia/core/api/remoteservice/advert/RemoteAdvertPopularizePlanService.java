/*
 * Declares the remote operations on promotion plans (推广计划) and the adverts under them: finding
 * plan ids by name, listing adverts by advertiser, name or plan, creating a plan, reading plan
 * details and setting a daily budget. The interface holds no state and needs no call order. Each
 * method returns its list, map, set, id or DTO directly, and only createAdvertPlan declares
 * BizException.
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
	 * 根据推广计划名称和推广计划id 查询匹配推广计划列表
	 * @param popularizePlanName
	 * @param popularizePlanId
	 * @return
	 */
	List<Long> selectAdvertPlanIdsLikeNameAndId(String popularizePlanName , Long popularizePlanId);

	/**
	 * Takes only a name, while the method above also takes a plan id.
	 */
	List<Long> selectAdvertPlanIdsLikeName(String advertPlanName);

	/**
	 * 查询广告主下所有广告列表信息
	 * @param reqDto
	 * @return
	 */
	List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds reqDto);
	/**
	 * 根据广告名称查询广告列表
	 * @return
	 */
	List<AdvertDto> getAdvertLikeName(String advertName);
	/**
	 * 根据广计划id查询有效的广告列表
	 * @return
	 */
	List<AdvertDto> selectAdvertByAdvertPlanId(Long advertPlanId);
	
	/**
	 * 根据推广计划
	 * @param advertPlanIds
	 * @return
	 */
	Map<Long, AdvertDto> selectAdvertMapByAdvertPlanIds(Set<Long> advertPlanIds);

	/**
	 * 创建推广计划
	 * @param dto
	 * @return
	 * @throws BizException
	 */
	Long createAdvertPlan(ReqGetCreateAdvertDto dto) throws BizException;

	/**
	 * 根据推广计划id获取高灯广告id
	 * @param advertPlanId
	 * @return
	 */
	Long seleHDAdvertIdByAdvertPlanId(Long advertPlanId);

	/**
	 * 根据推广计划id查询推广计划
	 * @param advertPlanId
	 * @return
     */
	AdvertPopularizePlanDto seleAdvertPlanByAdvertPlanId(Long advertPlanId);

	/**
	 * Takes an advertiser id, a name and an id list together as filters in one call.
	 */
	List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDto(Long advertiserId, String name, List<Long> ids);

	/**
	 * Maps each plan id to a list of adverts, while selectAdvertMapByAdvertPlanIds maps each plan
	 * id to a single AdvertDto.
	 */
	Map<Long, List<AdvertDto>> selectAdvertDtosByAdvertPlanIds(List<Long> advertPlanIds);

	/**
	 * Takes an advertiser id, not a plan id, together with the per-day budget as a Long.
	 */
	Integer updateAdverPlanBudgetPerDay(Long advertiserId, Long budgetPerDay);

	/**
	 * 获取推广计划列表详情
	 * @return
	 */
	List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDtosAdvertPlanIds(List<Long> ids);

	/**
	 * 高灯广告列表
	 * @param advertPlanIds
	 * @return
     */
	List<AdvertDto> getHDAdvertIdByAdvertPlanId(List<Long> advertPlanIds);

	List<AdvertPlanMaterialDto> selectAdvertPlanMaterialList(Long advertiserId, Long advertPlanId);

	/**
	 * Takes the same advertiser and plan ids as the method above, but returns a Set of strings, so
	 * a repeated landing page appears once.
	 */
	Set<String> selectAdvertLandingPageList(Long advertiserId, Long advertPlanId);
}
