/*
 * Declares remote calls for month-report prepayment records: a filtered list and a count that take
 * the same request type, so a caller can show a page together with its total, plus a batch insert.
 * Each result comes wrapped in DubboResult, which callers unwrap to get the list, the count or the
 * success flag.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.monthreport;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.monthreport.AccountMonthReportPrePayDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.monthreport.AccountMonthReportPrePayRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.monthreport.ReqAccountMonthReportPrePayDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAccountReportPrePayService {

    /**
     * 查询月报预付信息
     */
    DubboResult<List<AccountMonthReportPrePayRsp>> listMonthReportPrePay(ReqAccountMonthReportPrePayDto req);

    /**
     * 统计月报预付信息条数
     */
    DubboResult<Integer> countMonthReportPrePay(ReqAccountMonthReportPrePayDto req);

    /**
     * 批量插入月报预付信息
     */
    DubboResult<Boolean> batchInsert(List<AccountMonthReportPrePayDto> list);
}
