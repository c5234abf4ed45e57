/*
 * Remote contract with a single call that takes a ReqFarmContribution and returns a user's
 * contribution as an Integer.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqFarmContribution;

@AdvancedFeignClient
public interface RemoteFarmContributionService {

    /**
     * 查询用户贡献值 包含昨天和今天的
     * 一般是昨天的就没值了 或者值相等 放心使用
     * @param reqFarmContribution
     * @return
     */
    Integer queryUserContribution(ReqFarmContribution reqFarmContribution);
}
