package cn.com.talrevex.tuia.core.api.remoteservice.finance;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountFinanceInvoiceDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AgentInvoiceStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.finance.InvoiceHistoryReq;
import cn.com.talrevex.tuia.core.api.dto.finance.MonthCashOutDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.InvoiceStatisticsDataReq;

import java.util.List;

/**
 * 发票
 */
@AdvancedFeignClient
public interface RemoteInvoiceService {

    /**
     * 修改发票
     *
     * @param accountFinanceInvoiceDto
     * @return
     */
    Integer updateByPrimaryKeySelective(AccountFinanceInvoiceDto accountFinanceInvoiceDto);

    /**
     * 查询开票信息设置的信息
     *
     * @param agentId
     * @return
     */
    AccountFinanceInvoiceDto queryAgentInvoiceInfo(Long agentId);

    /**
     * 查询代理商可开票月份列表接口
     *
     * @param agentId
     * @return
     */
    List<MonthCashOutDto> queryAgentCanInvoiceCashOutList(Long agentId);

    /**
     * 插入申请发票数据
     *
     * @param accountFinanceInvoiceDto
     * @return
     */
    Boolean saveApplyInvoice(AccountFinanceInvoiceDto accountFinanceInvoiceDto);

    /**
     * 查询申请开票历史
     *
     * @param invoiceHistoryReq
     * @return
     */
    List<AccountFinanceInvoiceDto> queryInvoiceHistory(InvoiceHistoryReq invoiceHistoryReq);

    /**
     * 查询申请开票历史 总数
     *
     * @param invoiceHistoryReq
     * @return
     */
    Integer countInvoiceHistory(InvoiceHistoryReq invoiceHistoryReq);

    /**
     * 确认收到发票
     *
     * @param id
     * @return
     */
    Boolean confirmReceiveInvoice(Long id);

    /**
     * 查询满足条件的代理商发票统计数据总数
     *
     * @param req
     * @return
     */
    Integer countAgentInvoiceStatisticsData(InvoiceStatisticsDataReq req);

    /**
     * 查询代理商发票统计数据
     *
     * @param req
     * @return
     */
    List<AgentInvoiceStatisticsDataDto> queryAgentInvoiceStatisticsData(InvoiceStatisticsDataReq req);
}
