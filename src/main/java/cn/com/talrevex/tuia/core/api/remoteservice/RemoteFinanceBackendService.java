package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.dto.rsp.FinanceInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.PspAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspRecharge;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Map;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountBalanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountFinanceStatisticsQueryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.AdvertiserDataSnapshotCountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.DataSnapshotCountDto;
import java.util.Date;
import java.util.List;

/**
 * Most queries return an untyped map keyed by strings. Callers must rely on the key names the
 * implementation fills in. Amounts here are Long, unlike the Double yuan in
 * RemoteThirdPaymentService.
 */
public interface RemoteFinanceBackendService {
    /**
     * 生成账户财务新记录
     * @param accountFinanceDto
     * @return
     */
    DubboResult<Boolean> insertAccountFinance(AccountFinanceDto accountFinanceDto);

    /**
     * 根据类型查询余额或昨日消耗 type=1 查询余额；type=2 查询总消耗；type=3 查询昨日消耗
     * @param accountId
     * @param type
     * @return
     */
    DubboResult<Map<String, Object>> getFinance(Long accountId, int type);

    /**
     * 根据类型查询代理商余额、未入账充值、总消耗及昨日消耗
     * @param agentId
     * @return
     */
    DubboResult<Map<String, Object>> getFinanceByAgent(Long agentId);

    /**
     * 更新账户预算余额
     * @param accountId
     * @param budgetPerDay
     * @return
     */
    DubboResult<Boolean> updateAccountBudgetPerDay(Long accountId, Long budgetPerDay);


    /**
     * 返回三方调用充值所需信息
     * @param advertiserId
     * @param amount
     * @return
     */
    DubboResult<RspRecharge> recharge(Long advertiserId, Long amount);

    /**
     * advertiserId is a primitive long and cannot be null. Like getFinance, the map's keys come from the
     * implementation.
     */
    DubboResult<Map<String, Object>> getFinanceInfoByAdvertiserId(Long agentId, long advertiserId);

    /**
     * 三方调用查询余额和最近一次充值金额
     * @return
     */
    DubboResult<PageDto<FinanceInfoDto>> getFinanceInfoList(ReqPageQueryAccount req);

    /**
     * 查询充值记录列表及累计充值金额
     * @param req
     */
    DubboResult<PageDto<FinanceRecordDto>> getFinanceRecordList(ReqPageQueryFinanceRecord req);

    /**
     * 查询代理商充值、回款、余额列表及昨日余额利润
     *
     * @param agentId
     * @param req
     * @return
     */
    DubboResult<PageDto<FinanceRecordDto>> getFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req);

    /**
     * 代理商给广告主充值
     * @param agentId
     * @param amount
     * @param advertiserId
     * @return
     */
    DubboResult<Map<String, Object>> charge(Long agentId, Long amount, Long advertiserId);

    /**
     * 广告主回款给代理商
     * @param advertiserId
     * @param amount
     * @param agentId
     * @return
     */
    DubboResult<Map<String, Object>> callBackToAgent(Long advertiserId, Long amount, Long agentId);

    /**
     * 获取广告主统计数据
     * 
     * @param req
     * @return
     */
    DubboResult<PspAdvertStatisticsDto> getAdvertStatistics(ReqGetAdvertStatisticsDto req);

    Map<String, Object> getAgentFinanceByMainType(Long accountId, Integer mainType);

    Map<String, Object> getAdvertiserFinanceInfoByMainType(Long agentId, long advertiserId, Integer mainType);

    List<AccountFinanceDto> listByAccountIds(List<Long> accountIds);

    /**
     * 符合条件的账户流水总条数
     *
     * @param queryDto
     * @return
     */
    Integer countBalanceRecord(AccountFinanceStatisticsQueryDto queryDto);

    /**
     * 符合条件的账户流水分页列表
     *
     * @param queryDto
     * @return
     */
    List<AccountBalanceRecordDto> selectBalanceRecordList(AccountFinanceStatisticsQueryDto queryDto);

    /**
     * 获取代理商的dataSnapshot
     *
     * @param agentIds
     * @return
     */
    DataSnapshotCountDto getAgentDataSnapshot(List<Long> agentIds,
                                              Date startDate, Date endDate, Long accountId, Integer mainType);

    /**
     * 获取广告主的dataSnapshot
     *
     * @param accountId
     * @param mainType
     * @return
     */
    AdvertiserDataSnapshotCountDto getAdvertiserDataSnapshot(Long accountId, Date startDate, Date endDate, Integer mainType);

    /**
     * userType is a primitive int, so a null cannot be passed here.
     */
    Map<String, Object> getFinanceByMainType(Long accountId, int userType, Integer mainType);

    AccountNewMainTypeFinanceDTO getAccountFinanceByMainType(Long accountId, Integer mainType);
}
