/*
 * Remote client interface; each method asks another service to update an app's divide settings or
 * an account's money fields, and returns a Boolean.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteDataUpdateService {
    Boolean updateMeidaDivide(Long appId,Long selfDivide,Long ratio);

    Boolean updateAccountMoneyById(Long id, Long frozenMoney, Long cancelMoney, Long consumeMoney, Long accumulativeIncome, Boolean isSystem);


    Boolean updateAccountBalanceById(Long id, Long consumeMoney);

}
