/*
 * Declares the remote calls that the AdvancedFeignClient annotation exposes: a category listing,
 * statistics for one media, and the list of applications. Each call declares BizException.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto.AlreadyApplication;
import cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto.AlreadyApplicationExtend;
import cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto.CategoryListing;

import java.util.List;

@AdvancedFeignClient
public interface RemotePenetrationTrendService {

    CategoryListing category() throws BizException;

    /**
     * Returns the same AlreadyApplicationExtend type that AlreadyApplication holds in its extend
     * field, and takes mediaId as a primitive long, so null cannot be passed.
     */
    AlreadyApplicationExtend applicationUvStatistical(long mediaId, boolean isExternal) throws BizException;

    List<AlreadyApplication> alreadyApplication() throws BizException;
}
