/*
 * Declares three remote account-data queries: daily advertiser consumption, a paged balance-record
 * query, and an unpaged balance-record listing for export. Each takes a query DTO and declares
 * ExecutionException, so every caller must catch or rethrow it. The export call returns the nested
 * record type of the paged result directly, without the paged wrapper around it.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.account.query.AccountBalanceRecordQueryDto;
import cn.com.talrevex.tuia.core.api.dto.account.query.AdvertiserConsumeQueryDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AccountBalanceRecordQueryResultDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AdvertiserConsumeQueryResultDto;

import java.util.List;
import java.util.concurrent.ExecutionException;

@AdvancedFeignClient
public interface RemoteAccountDataService {

    /**
     * 按照天查询广告主账户消耗
     * @param queryDto
     * @return
     */
    AdvertiserConsumeQueryResultDto getAdvertiserConsumeData(AdvertiserConsumeQueryDto queryDto) throws ExecutionException;

    /**
     * 分页查询账户余额记录数据（不导出）
     * @param queryDto
     * @return
     */
    AccountBalanceRecordQueryResultDto getAccountBalanceRecordData(AccountBalanceRecordQueryDto queryDto) throws ExecutionException;

    /**
     * 不分页查询账户明细-供excel导出
     * @param queryDto
     * @return
     */
    List<AccountBalanceRecordQueryResultDto.AccountBalanceRecordDto> exportAccountBalanceRecordData(AccountBalanceRecordQueryDto queryDto) throws ExecutionException;
}
