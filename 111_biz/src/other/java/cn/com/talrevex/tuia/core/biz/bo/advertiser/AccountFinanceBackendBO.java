/*
 * Declares the finance contract for advertiser accounts: daily budget updates, finance summaries
 * by agent or advertiser, paged finance info and records, and agent transfers. The loosely typed
 * results come back as Map<String,Object>, so callers must know the keys an implementation fills.
 */
package cn.com.talrevex.tuia.core.biz.bo.advertiser;

import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.dto.rsp.FinanceInfoDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Map;

public interface AccountFinanceBackendBO {
    void updateAccountBudgetPerDay(Long userId, Long advertiserId) throws TuiaCoreException;

    Map<String,Object> getFinanceByAgent(Long agentId, Integer type) throws TuiaCoreException;

    /**
     * The aLong parameter is a primitive long, so unlike the Long ids it cannot be null.
     */
    Map<String,Object> getFinanceInfoByAdvertiserId(Long advertiserId, long aLong, Integer type) throws TuiaCoreException;

    PageDto<FinanceInfoDto> getFinanceInfoList(ReqPageQueryAccount reqDTO) throws TuiaCoreException;

    PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long advertiserId, ReqPageQueryFinanceRecord reqDto) throws TuiaCoreException;

    /**
     * charge and callBackToAgent take the same advertiser id, transfer number and agent id, and
     * each returns a Map whose keys the implementation decides.
     */
    Map<String,Object> charge(Long advertId, Long transferNumber, Long agentId) throws TuiaCoreException;

    Map<String,Object> callBackToAgent(Long advertId, Long transferNumber, Long agentId) throws TuiaCoreException;
}
