/*
 * Declares persistence calls for test plans: an insert returning a Long, enable-state updates with
 * or without a time string, and lookups by example DTO or by plan ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDto;

import java.util.List;

/**
 * 广告商测试计划表DAO接口
 * 
 */
public interface AdvertMaterialTestPlanDAO {
	
	Long insert(AdvertMaterialTestPlanDto dto);

	int updateEnableState(Long planId, Integer drawState);

	int updateEnableStateAndTime(Long planId, Integer drawState, String time);

	AdvertMaterialTestPlanDto selectByAdvertMaterialTestPlanDto(AdvertMaterialTestPlanDto dto);

	List<AdvertMaterialTestPlanDto> selectByPlanIds(List<Long> ids);
}
