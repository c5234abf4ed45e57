/*
 * Remote contract for paged daily cash-back statistics: a count and a list from one query DTO,
 * returned bare without a DubboResult wrapper.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.tuia.core.api.dto.req.account.CashBackStatisticsQueryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.CashBackStatisticsDayDto;

import java.util.List;

public interface RemoteCashBackStatisticsService {
    int count(CashBackStatisticsQueryDto queryDto); 

    List<CashBackStatisticsDayDto> list(CashBackStatisticsQueryDto queryDto); 
}
