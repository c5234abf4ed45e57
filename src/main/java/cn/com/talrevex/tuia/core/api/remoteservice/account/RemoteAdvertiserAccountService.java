/*
 * Declares a Feign client interface for advertiser accounts: a fuzzy search by name, a count that
 * takes the same name argument, and an industry lookup for a batch of account ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AdvertiserAccountDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AdvertiserIndustryResultDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertiserAccountService {


    /**
     * 查询广告主账户
     * @param name
     * @return
     */
    List<AdvertiserAccountDto> getAdvertiserAccountFuzzy(String name);

    /**
     *  查询广告主账户数量
     * @param name
     * @return
     */
    Integer getAdvertiserAccountFuzzyCount(String name);

    /**
     * 查询账户行业
     * @param accountIds
     * @return
     */
    List<AdvertiserIndustryResultDto> getAdvertiseIndustry(List<Long> accountIds);

}
