/*
 * Declares the remote client contract for account finance. It covers reading balances per account,
 * agent or advertiser, optionally per main type, and paging finance records. It also covers
 * charging an advertiser, calling money back to an agent, and counting or listing balance records
 * and data snapshots. Some methods return results wrapped in DubboResult and others return them
 * bare, so callers must unwrap according to each signature.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountBalanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountFinanceStatisticsQueryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.FinanceInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.PspAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.AdvertiserDataSnapshotCountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.DataSnapshotCountDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteFinanceBackendService {

    DubboResult<Boolean> insertAccountFinance(AccountFinanceDto dto);

    /**
     * Takes the type as a primitive int, so it cannot be null, while the main-type variants take a
     * boxed Integer.
     */
    DubboResult<Map<String, Object>> getFinance(Long accountId, int type);

    Map<String, Object> getFinanceByMainType(Long accountId, int agentId, Integer mainType);

    Map<String, Object> getAgentFinanceByMainType(Long accountId, Integer mainType);

    DubboResult<Map<String, Object>> getFinanceByAgent(Long agentId);

    DubboResult<Boolean> updateAccountBudgetPerDay(Long accountId, Long budgetPerDay);

    /**
     * Takes one boxed and one primitive advertiser id; getAdvertiserFinanceInfoByMainType below
     * swaps those two names between positions, so callers must match arguments by position.
     */
    DubboResult<Map<String, Object>> getFinanceInfoByAdvertiserId(Long advertiserId, long advertiserId2);

    Map<String, Object> getAdvertiserFinanceInfoByMainType(Long advertiserId2, long advertiserId, Integer mainType);

    DubboResult<PageDto<FinanceInfoDto>> getFinanceInfoList(ReqPageQueryAccount reqPageQueryAccount);

    DubboResult<PageDto<FinanceRecordDto>> getFinanceRecordList(ReqPageQueryFinanceRecord record);

    /**
     * Takes the same request and returns the same paged result as getFinanceRecordList, narrowed
     * by an agent account id passed first.
     */
    DubboResult<PageDto<FinanceRecordDto>> getFinanceRecordListByAgent(Long agentAccountId, ReqPageQueryFinanceRecord record);

    /**
     * charge and callBackToAgent take the same amount and operator parameters and both return a
     * wrapped map; charge keys on an advertiser id and callBackToAgent on an account id.
     */
    DubboResult<Map<String, Object>> charge(Long advertiserId, Long amount,  Long operatorId);

    DubboResult<Map<String, Object>> callBackToAgent(Long accountId, Long amount,  Long operatorId);

    DubboResult<PspAdvertStatisticsDto> getAdvertStatistics(ReqGetAdvertStatisticsDto reqGetAdvertStatistics);

    /**
     * Batch read that returns bare AccountFinanceDto entries for several account ids at once.
     */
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
                                              Date startDate, Date endDate, Long accountId, Integer accountType);

    /**
     * 获取广告主的dataSnapshot
     *
     * @param accountId
     * @param accountType
     * @return
     */
    AdvertiserDataSnapshotCountDto getAdvertiserDataSnapshot(Long accountId, Date startDate, Date endDate, Integer accountType);

    /**
     * 一个账户具体某类型的账户金额
     *
     * @param accountId
     * @param mainType
     * @return
     */
    AccountNewMainTypeFinanceDTO getAccountFinanceByMainType(Long accountId, Integer mainType);
}
