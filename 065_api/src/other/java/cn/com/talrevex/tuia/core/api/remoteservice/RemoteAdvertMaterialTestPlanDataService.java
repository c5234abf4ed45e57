package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDataDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDataQueryDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDto;

import java.util.List;

/*
 * @description: 素材测试数据统计接口
 */
@AdvancedFeignClient
public interface RemoteAdvertMaterialTestPlanDataService {
    /*
     * @Description 素材planId去重计数
     * @Param [queryDto]
     * @return int
     */
    int countPlanId(AdvertMaterialTestPlanDataQueryDto queryDto);
    /*
     * @Description 素材planId分页查询
     * @Param [queryDto]
     * @return java.util.List<java.lang.Long>
     */
    List<Long> selectPlanIdPageCount(AdvertMaterialTestPlanDataQueryDto queryDto);
    /*
     * @Description 按条件查询素材测试数据
     * @Param [queryDto]
     * @return java.util.List<cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDataDto>
     */
    List<AdvertMaterialTestPlanDataDto> queryDataByCondition(AdvertMaterialTestPlanDataQueryDto queryDto);
    /*
     * @Description selectByPlanIds
     * @Param [planIds]
     * @return java.util.List<cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDto>
     */
    List<AdvertMaterialTestPlanDto> selectByPlanIds(List<Long> planIds);
}
