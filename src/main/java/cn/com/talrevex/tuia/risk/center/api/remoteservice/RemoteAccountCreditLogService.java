/*
 * Remote contract for account credit log entries: saving one entry and fetching the last entry for
 * an account and type.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.AccountCreditLogDto;

@AdvancedFeignClient
public interface RemoteAccountCreditLogService {

    int save(AccountCreditLogDto accountCreditLog);

    AccountCreditLogDto getLastByAccountAndType(Long accountId, Integer type);
}
