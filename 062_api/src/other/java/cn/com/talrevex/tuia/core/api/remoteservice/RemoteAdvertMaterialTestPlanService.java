/*
 * Declares the remote client contract for advert material test plans: fetch the running test by
 * advert or plan id, insert a plan and get back a Long, and change a plan's enable state by advert
 * id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDto;

@AdvancedFeignClient
public interface RemoteAdvertMaterialTestPlanService {

    AdvertMaterialTestPlanDto queryRunTestByAdvertId(Long advertId);

    AdvertMaterialTestPlanDto queryRunTestByPlanId(Long planId);

    Long insertTestPlan(AdvertMaterialTestPlanDto advertMaterialTestPlanDto);

    void updateTestPlanEnableState(Long advertId, Integer enableState);

    void updateTestPlanEnableStateAndEndtime(Long advertId, Integer enableState, String endtime);


}
