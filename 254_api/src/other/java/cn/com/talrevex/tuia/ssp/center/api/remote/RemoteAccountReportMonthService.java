/*
 * Declares the remote operations on monthly account reports, also called month bills: paged
 * queries with count partners, exports, sums, lookups by report, media, app, cash order and
 * pre-settle order, and status or operator-name updates. Each call goes through the
 * AdvancedFeignClient interface to a remote service, and the interface holds no state. Most
 * results come wrapped in DubboResult, but several return a plain list, an int or a PageResultDto,
 * so each caller unwraps by the declared type.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountMonthReportDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.AgentSettledMonthReportRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAccountMonthReportByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqCashParam;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMonthBillDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SettledMonthReportRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.SettlementCashOrderDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.UpdateMonthReportDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemoteAccountReportMonthService {

    /**
     * Takes the same ReqAccountMonthReportByPage as selectListByPage and returns an Integer, so
     * one request can fetch a page and its row count; selectAgentSettleAmount pairs with
     * selectAgentSettleList the same way.
     */
    DubboResult<Integer> selectAmountByPage(ReqAccountMonthReportByPage req);

    DubboResult<List<SettledMonthReportRsp>> selectListByPage(ReqAccountMonthReportByPage req);

    DubboResult<Integer> selectAgentSettleAmount(ReqAccountMonthReportByPage req);

    DubboResult<List<AgentSettledMonthReportRsp>> selectAgentSettleList(ReqAccountMonthReportByPage req);

    DubboResult<AccountMonthReportDto> selectMonthReportByReportId(Long reportId);

    /**
     * Uses the same request type as selectListByPage but returns the rows meant for export.
     */
    DubboResult<List<SettledMonthReportRsp>> selectExportList(ReqAccountMonthReportByPage req);

    DubboResult<List<AgentSettledMonthReportRsp>> selectAgentExportList(ReqAccountMonthReportByPage req);

    /**
     * Both updateMonthReportStatus overloads share one Java name, so each is mapped to its own
     * request path; without distinct paths the two could not be routed apart. This one takes the
     * id, update time and old status as separate arguments.
     */
    @RequestMapping("/updateMonthReportStatus2")
    DubboResult<Boolean> updateMonthReportStatus(Long id, Date updateTime, Integer oldStatus);

    /**
     * DTO form of the status update, kept on a path apart from the three-argument overload.
     */
    @RequestMapping("/updateMonthReportStatus1")
    DubboResult<Boolean> updateMonthReportStatus(UpdateMonthReportDto dto);

    DubboResult<List<AccountMonthReportDto>> selectByMediaId(Long mediaId);

    DubboResult<List<AccountMonthReportDto>> selectByCashOrderId(Long cashOrderId);

    DubboResult<List<AccountMonthReportDto>> selectAllMonthBillList(ReqMonthBillDto req);

    DubboResult<Integer> selectAllMonthBillCount(ReqMonthBillDto req);

    DubboResult<List<AccountMonthReportDto>> selectBillByCashOrder(Long cashOrderId);

    DubboResult<List<AccountMonthReportDto>> selectBillByPreSettleOrder(Long preSettleOrderId);

    /**
     * Unlike most calls here, returns a bare list with no DubboResult wrapper.
     */
    List<AccountMonthReportDto> listPreSettleOrderByOrderIds(List<Long> orderIds);

    DubboResult<AccountMonthReportDto> selectSettledMonthBill(Long reportId);

    DubboResult<List<SettlementCashOrderDto>> selectSettlementByCashOrderIds(List<Long> cashOrderIds);

    DubboResult<AccountMonthReportDto> selectByAppAndDate(Long appId, Date date);

    /**
     * Batch form of selectMonthBillListById: lists of ids and statuses instead of one of each,
     * both scoped to one media id.
     */
    DubboResult<List<AccountMonthReportDto>> selectMonthBillListByIds(List<Long> ids, List<String> status, Long mediaId);

    DubboResult<List<AccountMonthReportDto>> selectMonthBillListById(Long id, String status, Long mediaId);

    DubboResult<List<AccountMonthReportDto>> getMonthBillByType(Integer accountType, Long appId, Long slotId, List<Long> orderIds);

    /**
     * Adds a leading type argument to the getMonthBillByType parameters and moves accountType to
     * the end.
     */
    DubboResult<List<AccountMonthReportDto>> getMonthBillByCompanyType(Integer type,Long appId, Long slotId, List<Long> orderIds,Integer accountType);

    List<AccountMonthReportDto> getAllMonthBillByType(ReqCashParam param);


    DubboResult<SettledMonthReportRsp> selectReportMonthSum(ReqAccountMonthReportByPage accountMonthReport);

    DubboResult<Boolean> updateCashRequirement(Long cashRequirementsName);

    DubboResult<Boolean> updateMediaOperationName(Long id,Date updateTime,String operationName);

    DubboResult<List<AccountMonthReportDto>> selectMonthReportByCashOrderIds(List<Long> cashOrderIds);

    DubboResult<Boolean> updateRiskControlOperationName(Long id, Date updateTime, String operationName);

    List<AccountMonthReportDto> selectAllMonthBillByMediaId(ReqMonthBillDto reqMonthBillDto);

    List<AccountMonthReportDto> selectBillListByCreateMonth(ReqMonthBillDto reqMonthBillDto);

    List<AccountMonthReportDto> selectByMediaIdAndType(Long mediaId, Integer type);

    List<AccountMonthReportDto> selectByMediaIdWithIdIndex(Long mediaId, Long idIndex);

    List<SettlementCashOrderDto> selectSettlementAmountByCashOrderIds(List<Long> cashOrderIds);

    List<AccountMonthReportDto> selectAllMonthReportByCashOrderIds(List<Long> cashOrderIds);

    List<SettledMonthReportRsp> selectDataByAppIdAndCurDate(Long appId, String month);

    /**
     * Returns a primitive int, so unlike the wrapped counts there is no null or wrapper to check.
     */
    int countFeiLingWaitCheck(Long mediaId, String createMonth);

    /**
     * Returns a PageResultDto, in place of the separate list and count calls that also take
     * ReqMonthBillDto.
     */
    PageResultDto<AccountMonthReportDto> selectAccountMonthReportDtoToPage(ReqMonthBillDto reqMonthBillDto);

}
