/*
 * Remote contract for an account's finance record, looked up by account id and updated by account
 * id or by the whole DTO; every result comes wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqCheckAuthKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteAccountFinanceBackendService {
    DubboResult<Boolean> insert(AccountFinanceDto accountFinanceDto);

    DubboResult<AccountFinanceDto> getBankByAccountId(Long accountId);

    DubboResult<Integer> updateAccountFinance(AccountFinanceDto accountFinanceDto);

    DubboResult<Integer> updateAccountFinanceByAccountId(Long accountId, Long operator);

    /**
     * Takes an auth-key request together with an account DTO in one call.
     */
    DubboResult<Integer> updateAccountFinanceInTransaction(ReqCheckAuthKeyDto authKeyVo, AccountDto accountDto);
}
