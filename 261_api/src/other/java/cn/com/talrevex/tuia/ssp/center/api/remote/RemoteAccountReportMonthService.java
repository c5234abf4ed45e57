/*
 * Declares the remote contract for reading and updating media and agent monthly settlement
 * reports, marked with the @AdvancedFeignClient annotation. Paged listings are split into a count
 * method and a list method that take the same filter object, ReqAccountMonthReportByPage or
 * ReqMonthBillDto. Callers pass one filter to both calls to get a total and a matching page. Most
 * methods wrap their result in DubboResult, while some return bare lists, an int count or a
 * PageResultDto, so only the wrapped ones need unwrapping.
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
     * 根据条件查询媒体账户月结表列表（分页计数）
     * @return
     */
    DubboResult<Integer> selectAmountByPage(ReqAccountMonthReportByPage param);

    /**
     * 根据条件查询媒体账户月结表列表（分页查询）
     * @return
     */
    DubboResult<List<SettledMonthReportRsp>> selectListByPage(ReqAccountMonthReportByPage param);

    /**
     * 查询审核金额
     * @return
     */
    DubboResult<SettledMonthReportRsp> selectAdjustedAmountByReportId(Long reportId);

    /**
     * 查询代理结算信息(计数)
     * @return
     */
    DubboResult<Integer> selectAgentSettleAmount(ReqAccountMonthReportByPage param);


    /**
     * 根据条件查询代理月结表列表（分页查询）
     * @return
     */
    DubboResult<List<AgentSettledMonthReportRsp>> selectAgentSettleList(ReqAccountMonthReportByPage reqAccountReportMonthByPage);

    /**
     * 根据id 查询媒体结算信息
     * @param reportId
     * @return
     */
    DubboResult<AccountMonthReportDto> selectMonthReportByReportId(Long reportId);

    /**
     * 查询导出列表
     * @return
     */
    DubboResult<List<SettledMonthReportRsp>> selectExportList(ReqAccountMonthReportByPage param);

    /**
     * 查询代理导出列表
     * @return
     */
    DubboResult<List<AgentSettledMonthReportRsp>> selectAgentExportList(ReqAccountMonthReportByPage param);

    /**
     * Overload keyed by report id, month and status. Both overloads share the method name, so this
     * one is given its own mapping path, distinct from the DTO overload below.
     */
    @RequestMapping("/updateMonthReportStatus2")
    DubboResult<Boolean> updateMonthReportStatus(Long id, Date createMonth, Integer status);

    /**
     * DTO overload of the status update. Its path must stay different from the other overload's
     * path, or the two same-named methods can no longer be told apart by route.
     */
    @RequestMapping("/updateMonthReportStatus1")
    DubboResult<Boolean> updateMonthReportStatus(UpdateMonthReportDto updateMonthReportDto);

    /**
     * All month reports for one media id, wrapped in DubboResult.
     */
    DubboResult<List<AccountMonthReportDto>> selectByMediaId(Long mediaId);

    DubboResult<List<AccountMonthReportDto>> selectByCashOrderId(Long cashOrderId);

    /**
     * List half of a count and list pair over ReqMonthBillDto. Pass the same filter here and to
     * selectAllMonthBillCount so the total matches the rows.
     */
    DubboResult<List<AccountMonthReportDto>> selectAllMonthBillList(ReqMonthBillDto param);

    DubboResult<Integer> selectAllMonthBillCount(ReqMonthBillDto param);

    DubboResult<List<AccountMonthReportDto>> selectBillByCashOrder(Long cashOrderId);

    DubboResult<List<AccountMonthReportDto>> selectBillByPreSettleOrder(Long orderId);

    /**
     * Batch form keyed by a list of order ids. Unlike the single-order methods above, it returns a
     * bare list.
     */
    List<AccountMonthReportDto> listPreSettleOrderByOrderIds(List<Long> orderIds);

    DubboResult<AccountMonthReportDto> selectSettledMonthBill(Long id);

    /**
     * Wrapped lookup by cash order ids. selectSettlementAmountByCashOrderIds takes the same
     * argument and returns the same element type as a bare list.
     */
    DubboResult<List<SettlementCashOrderDto>> selectSettlementByCashOrderIds(List<Long> cashOrderIds);

    DubboResult<AccountMonthReportDto> selectByAppAndDate(Long appId, Date date);

    /**
     * List form of selectMonthBillListById: it takes lists of app ids and check types. In both
     * methods the month is passed as a Long, not a Date.
     */
    DubboResult<List<AccountMonthReportDto>> selectMonthBillListByIds(List<Long> appIds, List<String> checkTypes, Long currentMonth);

    DubboResult<List<AccountMonthReportDto>> selectMonthBillListById(Long appId, String checkType, Long currentMonth);

    DubboResult<List<AccountMonthReportDto>> getMonthBillByType(Integer type, Long mediaId, Long currentMonth, List<Long> appIds);

    /**
     * Same arguments as getMonthBillByType, plus companyType.
     */
    DubboResult<List<AccountMonthReportDto>> getMonthBillByCompanyType(Integer type, Long mediaId, Long currentMonth, List<Long> appIds, Integer companyType);
    List<AccountMonthReportDto> getAllMonthBillByType(ReqCashParam reqCashParam);

    /**
     * Sum row for the same ReqAccountMonthReportByPage filter that the page methods take.
     */
    DubboResult<SettledMonthReportRsp> selectReportMonthSum(ReqAccountMonthReportByPage param);

    DubboResult<Boolean> updateCashRequirement(Long cashId);

    /**
     * Keyed by media id and date, with the operator name to store. updateRiskControlOperationName
     * takes the same three arguments.
     */
    DubboResult<Boolean> updateMediaOperationName(Long mediaId, Date date, String createName);

    /**
     * Wrapped form. selectAllMonthReportByCashOrderIds takes the same id list and returns the rows
     * unwrapped.
     */
    DubboResult<List<AccountMonthReportDto>> selectMonthReportByCashOrderIds(List<Long> cashOrderIds);

    DubboResult<Boolean> updateRiskControlOperationName(Long mediaId, Date date, String createName);

    List<AccountMonthReportDto> selectAllMonthBillByMediaId(ReqMonthBillDto reqMonthBillDto);

    List<AccountMonthReportDto> selectBillListByCreateMonth(ReqMonthBillDto reqMonthBillDto);

    List<AccountMonthReportDto> selectByMediaIdAndType(Long mediaId, Integer type);

    List<AccountMonthReportDto> selectByMediaIdWithIdIndex(Long mediaId, Long id);

    List<SettlementCashOrderDto> selectSettlementAmountByCashOrderIds(List<Long> cashOrderIds);

    List<AccountMonthReportDto> selectAllMonthReportByCashOrderIds(List<Long> cashOrderIds);

    /**
     * The date is passed as a String here, unlike the Date and Long month arguments used
     * elsewhere.
     */
    List<SettledMonthReportRsp> selectDataByAppIdAndCurDate(Long appId, String curDate);

    /**
     * Returns a bare int count for one app id and a format string.
     */
    int countFeiLingWaitCheck(Long appId, String format);

    /**
     * Returns total and rows in a single PageResultDto, instead of the separate count and list
     * calls used above.
     */
    PageResultDto<AccountMonthReportDto> selectAccountMonthReportDtoToPage(ReqMonthBillDto reqMonthBillDto);
}
