package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Advertiser finance and bank details. Most methods return DubboResult.
 */
@AdvancedFeignClient
public interface RemoteAccountFinanceBackendService {

    /**
     * 根据广告主的bankDto
     * @param bankDto
     * @return
     */
    DubboResult<Boolean> insert(AccountFinanceDto bankDto);

    /**
     * 根据广告主的账户查询账户理财的bank相关资料 包括发票 收款人姓名 地址 电话号码
     * @param accountId
     * @return
     */
    DubboResult<AccountFinanceDto> getBankByAccountId(Long accountId);


    /**
     * Returns a list for one advertiser, unlike getBankByAccountId, which returns a single DTO.
     * The result is not wrapped in DubboResult.
     */
    List<AccountFinanceDto> selectAdvertiserHoergosFinanaceTemp(Long advertiserId);


    /**
     * 根据条件跟新财务信息
     * @param accountFinance
     * @return
     */
    DubboResult<Integer> updateAccountFinance(AccountFinanceDto accountFinance);

    /**
     * 根据账户id 更新 财务表信息
     * @param id
     * @param operatorId
     * @return
     */
    DubboResult<Integer> updateAccountFinanceByAccountId(Long id, Long operatorId);
}
