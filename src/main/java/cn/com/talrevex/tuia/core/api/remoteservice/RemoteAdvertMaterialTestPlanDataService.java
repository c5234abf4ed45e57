/*
 * Declares remote reads over advert material test plan data: a filtered count of plan ids, one
 * page of plan ids, and the data rows matching a condition.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDataDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDataQueryDto;

import java.util.List;

/**
 * All three methods take the same AdvertMaterialTestPlanDataQueryDto, so a total, its page and the
 * rows come from one filter.
 */
@AdvancedFeignClient
public interface RemoteAdvertMaterialTestPlanDataService {

    /**
     * 查询实验编号数量(带条件)
     * @param advertMaterialTestPlanDataQueryDto
     * @return
     */
    int countPlanId(AdvertMaterialTestPlanDataQueryDto advertMaterialTestPlanDataQueryDto);

    /**
     * 查询实验编号(分页)
     * @param advertMaterialTestPlanDataQueryDto
     * @return
     */
    List<Long> selectPlanIdPageCount(AdvertMaterialTestPlanDataQueryDto advertMaterialTestPlanDataQueryDto);

    /**
     * 根据条件查询实验数据
     * @param advertMaterialTestPlanDataQueryDto
     * @return
     */
    List<AdvertMaterialTestPlanDataDto> queryDataByCondition(AdvertMaterialTestPlanDataQueryDto advertMaterialTestPlanDataQueryDto);
}
