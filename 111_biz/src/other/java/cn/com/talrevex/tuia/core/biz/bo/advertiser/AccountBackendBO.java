/*
 * Declares the contract for advertiser account back-office work: updating advertiser and audit
 * data, creating and registering accounts, listing advertisers by employee, and reading advertiser
 * statistics. Every method can throw TuiaCoreException, so callers must handle that checked
 * failure.
 */
package cn.com.talrevex.tuia.core.biz.bo.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqRegisterDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.PspAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AccountBackendBO {
    boolean updateAdvertiser(ReqUpdateAdvertiserDto reqUpdateAdvertiserDto) throws TuiaCoreException;

    boolean updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData reqDto) throws TuiaCoreException;

    void createAccount(AccountDto accountDto, Long operatorId) throws TuiaCoreException;

    List<BaseAccountDto> selectAdvertisersByEmployeeId(Long targetId) throws TuiaCoreException;

    /**
     * The int registerType is passed through as given; this interface sets no allowed range for
     * it.
     */
    AccountDto register(ReqRegisterDto reqRegisterDto, int registerType) throws TuiaCoreException;

    /**
     * 获取广告主总数、未结算总数、新增数
     */
    PspAdvertStatisticsDto getAdvertStatistics(ReqGetAdvertStatisticsDto reqDto) throws TuiaCoreException;

    /**
     * The date range comes in as two plain Strings, so the format and any validation belong to the
     * implementation.
     */
    List<Long> getOperatorIds(Long targetId,String startDate,String endDate) throws TuiaCoreException;
}
