/*
 * Exposes account finance records as remote calls: insert, whole-row lookup by account, two kinds
 * of update, and a balance read. Every method delegates to AccountFinanceService. Four of them
 * return a DubboResult, but getBalanceByAccountId returns a plain Long, so its failures reach the
 * caller only as null.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAccountFinanceBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountFinanceBackendBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Remote facade over AccountFinanceService. Each call wraps its result in DubboResult. On any
 * exception it logs the arguments at info level and returns exceptionFailure(e) instead of
 * throwing to the caller.
 */
@RestController
public class RemoteAccountFinanceBackendServiceImpl extends RemoteBaseService implements RemoteAccountFinanceBackendService {

    /**
     * The only delegate that the methods below call, each passing its arguments through unchanged.
     */
    @Autowired
    private AccountFinanceService accountFinanceService;
    @Autowired
    private AccountFinanceBackendBO accountFinanceBackendBO;

    @Override
    public DubboResult<Boolean> insert(AccountFinanceDto accountFinance) {
        try {
            // The Boolean from the service is passed straight through as the success value.
            return DubboResult.successResult(accountFinanceService.insert(accountFinance));
        } catch (Exception e) {
            // Only the arguments are logged here. The exception itself goes to exceptionFailure.
            logger.info("RemoteAccountFinanceBackendService.insert error, param accountFinance=[{}]", accountFinance);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AccountFinanceDto> getBankByAccountId(Long accountId) {
        try {
            // Returns the whole finance DTO from the same selectByAccountId lookup that
            // getBalanceByAccountId reduces to one field.
            return DubboResult.successResult(accountFinanceService.selectByAccountId(accountId));
        } catch (Exception e) {
            logger.info("RemoteAccountFinanceBackendService.getBankByAccountId error,param accountId=[{}]", accountId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateAccountFinance(AccountFinanceDto accountFinance) {
        try {
            // The service's Integer is returned as is, with no mapping like the one in
            // updateAccountFinanceByAccountId.
            return DubboResult.successResult(accountFinanceService.updateAccountFinance(accountFinance));
        } catch (Exception e) {
            logger.info("RemoteAccountFinanceBackendService.updateAccountFinance error,param accountFinance=[{}]", accountFinance);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateAccountFinanceByAccountId(Long accountId, Long balance) {
        try {
            // The service reports success as a boolean. It is mapped to 1 or 0 so this method
            // returns an Integer count, like updateAccountFinance.
            return DubboResult.successResult(accountFinanceService.updateAccountFinanceByAccountId(accountId,
                    balance) ? 1 : 0);
        } catch (Exception e) {
            logger.info("RemoteAccountFinanceBackendService.updateAccountFinanceByAccountId error,accountId=[{}],balance=[{}]", accountId, balance);
            return exceptionFailure(e);
        }
    }

    /**
     * The account's balance; null when it has no finance row or the lookup fails.
     */
    @Override
    public Long getBalanceByAccountId(Long accountId) {
        try {
            AccountFinanceDto finance = accountFinanceService.selectByAccountId(accountId);
            return finance == null ? null : finance.getBalance();
        } catch (Exception e) {
            logger.info("RemoteAccountFinanceBackendService.getBalanceByAccountId error,param accountId=[{}]", accountId);
            // A missing row and a failed lookup both give null, so callers cannot tell them apart.
            return null;
        }
    }
}
