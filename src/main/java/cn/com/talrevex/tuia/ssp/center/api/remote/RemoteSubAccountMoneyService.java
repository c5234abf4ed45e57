/*
 * Declares a client interface, marked with AdvancedFeignClient, for writing and querying
 * sub-account money records; every method wraps its result in a DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSubAccountIncome;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSubAccountMoney;
import cn.com.talrevex.tuia.ssp.center.api.dto.SubAccountMoneyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSubAccountMoneyService {
    /**
     * Takes a single record, and the wrapped Integer comes back as its result.
     */
    public DubboResult<Integer> insertOrUpdate (SubAccountMoneyDto subAccountMoneyDto);
    /**
     * Takes no arguments and reports its outcome only as a Boolean.
     */
    public DubboResult<Boolean> updateMoneyTask();
    public DubboResult<List<SubAccountMoneyDto>> getListByReq(ReqSubAccountMoney reqSubAccountMoney);
    /**
     * This and the income queries after it all take a ReqSubAccountIncome and return lists of
     * SubAccountMoneyDto, while getListByReq takes a ReqSubAccountMoney instead.
     */
    public DubboResult<List<SubAccountMoneyDto>> getAppIncomeByReq(ReqSubAccountIncome reqSubAccountIncome);
    public DubboResult<List<SubAccountMoneyDto>> getAppIncomeByReqCurDate(ReqSubAccountIncome reqSubAccountIncome);
    public DubboResult<List<SubAccountMoneyDto>>  getAppDailyIncomeByReq(ReqSubAccountIncome reqSubAccountIncome);
    public DubboResult<List<SubAccountMoneyDto>>  getSlotIncomeByReq(ReqSubAccountIncome reqSubAccountIncome);
    public DubboResult<List<SubAccountMoneyDto>>  getSlotDailyIncomeByReq(ReqSubAccountIncome reqSubAccountIncome);
    public DubboResult<List<SubAccountMoneyDto>> getDailyIncomeByReq(ReqSubAccountIncome reqSubAccountIncome);
}
