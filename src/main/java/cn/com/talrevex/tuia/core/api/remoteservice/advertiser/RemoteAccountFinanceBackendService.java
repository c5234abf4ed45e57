package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 广告主余额信息表 服务类
 *
 */
@AdvancedFeignClient
public interface RemoteAccountFinanceBackendService {

    /**
     * 新增广告主的账户*
     * @param accountFinanceDto
     * @return
     */
    DubboResult<Boolean> insert(AccountFinanceDto accountFinanceDto);

    /**
     * 根据广告主ID 获取银行信息
     *
     * @param accountId
     * @return
     */
    DubboResult<AccountFinanceDto> getBankByAccountId(Long accountId);

    /**
     * 根据存入的数据 更新广财务额信息
     *
     * @param accountFinanceDto
     * @return
     */
    DubboResult<Integer> updateAccountFinance(AccountFinanceDto accountFinanceDto);

    /**
     * 修改广告主所属代理商ID
     *
     * @param accountId
     * @param agentId
     * @return
     */
    DubboResult<Integer> updateAccountFinanceByAccountId(Long accountId, Long agentId);

    /**
     * 获取余额信息
     *
     * @param accountId
     * @return
     */
    Long getBalanceByAccountId(Long accountId);

}
