/*
 * Declares a remote client interface with two read calls keyed by user id: one returns the coin
 * and cash balance, the other their detail records.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.AccountBalanceDto;
import cn.com.talrevex.tuia.news.center.dto.AccountDetailDto;

@AdvancedFeignClient
public interface RemoteAccountService {
    /**
     * 查询 金币和现金余额
     *
     * @param userId
     * @return
     */
    AccountBalanceDto queryBalance(Long userId);

    /**
     * 查询 金币和现金明细
     *
     * @param userId
     * @return
     */
    AccountDetailDto queryDetail(Long userId);
}
