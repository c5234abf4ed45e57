/*
 * Declares remote calls that list special-weight apps by a condition request, add one through a
 * request and response pair, and delete one by app id with a Boolean result.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.app.AddSpecialAppRequest;
import cn.com.talrevex.tuia.core.api.dto.app.AddSpecialAppResponse;
import cn.com.talrevex.tuia.core.api.dto.app.SpecialAppListRequest;
import cn.com.talrevex.tuia.core.api.dto.app.SpecialAppListResponse;

/**
 * 特殊权重媒体
 */
@AdvancedFeignClient
public interface RemoteSpecialWeightAppService {

    SpecialAppListResponse listByCondition(SpecialAppListRequest specialAppListRequest);

    AddSpecialAppResponse addSpecialWeightApp(AddSpecialAppRequest addSpecialAppRequest);

    /**
     * Deletes by app id alone, while adding goes through a full AddSpecialAppRequest.
     */
    Boolean deleteSpecialWeightApp(Long appId);
}
