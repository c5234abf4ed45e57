/*
 * Declares remote queries for account finance data: advertiser spend, balance records and their
 * export, reconciliation data, home-page snapshots for agents, advertisers and special
 * advertisers, and daily finance statistics. Every method except getMoveNeedFixData takes one
 * query DTO and declares the checked ExecutionException, so callers must catch or propagate it;
 * getMoveNeedFixData takes no input and declares no exception.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.account.query.AccountBalanceRecordQueryDto;
import cn.com.talrevex.tuia.core.api.dto.account.query.AccountFinanceQueryDto;
import cn.com.talrevex.tuia.core.api.dto.account.query.AdvertiserConsumeQueryDto;
import cn.com.talrevex.tuia.core.api.dto.account.query.WebDataQueryDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AccountBalanceRecordQueryResultDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AdvertiserConsumeQueryResultDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.DataSetQueryResultDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountFinanceStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.finance.ReconciliationDataResponse;
import cn.com.talrevex.tuia.core.api.dto.move.MoveFixData;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * The export method returns the nested AccountBalanceRecordDto rows directly as a list, not the
 * wrapping result DTO that the plain query returns. The three snapshot methods all take a
 * WebDataQueryDto but each returns a different nested type of DataSetQueryResultDto, so a caller
 * chooses the method by the kind of back office it serves rather than by a flag in the input.
 */
@AdvancedFeignClient
public interface RemoteAccountDataService {

    /**
     * 获取广告主花费数据
     *
     * @param input 广告主花费查询条件
     * @return
     * @throws ExecutionException
     */
    AdvertiserConsumeQueryResultDto getAdvertiserConsumeData(AdvertiserConsumeQueryDto input) throws ExecutionException;

    /**
     * 获取账户流水记录
     *
     * @param input 账户流水查询条件
     * @return
     * @throws ExecutionException
     */
    AccountBalanceRecordQueryResultDto getAccountBalanceRecordData(AccountBalanceRecordQueryDto input) throws ExecutionException;

    /**
     * 导出账户流水记录
     *
     * @param input 账户流水查询条件
     * @return
     * @throws ExecutionException
     */
    List<AccountBalanceRecordQueryResultDto.AccountBalanceRecordDto> exportAccountBalanceRecordData(AccountBalanceRecordQueryDto input) throws ExecutionException;

    /**
     * 获取代理或广告主客户账户的对账数据
     *
     * @param input 对账请求
     * @return
     * @throws ExecutionException
     */
    ReconciliationDataResponse getAccountFinanceRecord(AccountFinanceQueryDto input) throws ExecutionException;

    /**
     * 获取代理商后台的指定昨日主页信息
     *
     * @param input 主页信息查询条件
     * @return
     * @throws ExecutionException
     */
    DataSetQueryResultDto.AgentSnapshot queryAgentSnapshot(WebDataQueryDto input) throws ExecutionException;

    /**
     * 获取广告主后台的指定昨日主页信息
     *
     * @param input 主页信息查询条件
     * @return
     * @throws ExecutionException
     */
    DataSetQueryResultDto.AdvertiserSnapshot queryAdvertiserSnapshot(WebDataQueryDto input) throws ExecutionException;

    /**
     * 获取特殊广告主的条件主页信息
     *
     * @param input 主页信息查询条件
     * @return
     * @throws ExecutionException
     */
    DataSetQueryResultDto.SpecialAdvertiserSnapshot querySpecialAdvertiserSnapshot(WebDataQueryDto input) throws ExecutionException;

    /**
     * 网盟流水查询
     *
     * @param input
     * @return
     */
    List<AccountFinanceStatisticsDayDto> webDataQuery(WebDataQueryDto input) throws ExecutionException;

    /**
     * 迁移sun查询需补偿数据
     *
     * @return
     */
    MoveFixData getMoveNeedFixData();

}
