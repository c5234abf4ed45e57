/*
 * Declares the remote operations for monthly revenue reports: paged lists with matching counts,
 * single-report lookups, exports, agent settlement views, status and operator-name updates, and a
 * batch insert of fill-in rows. The interface carries @AdvancedFeignClient, and results come back
 * either wrapped in DubboResult or as bare values. List queries are paired with count or sum
 * queries that take the same request type, for example selectListByPage with selectAmountByPage.
 * The two updateMonthReportStatus overloads share one name, so each has its own @RequestMapping
 * path to keep them apart.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountMonthReportDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.AgentSettledMonthReportRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.NoMonthlyBillFillingDto;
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

/**
 * 收益月报
 *
 */
@AdvancedFeignClient
public interface RemoteAccountReportMonthService {

    /**
     * 查询汇总
     */
    DubboResult<Integer> selectAmountByPage(ReqAccountMonthReportByPage req);

    /**
     * 获取月报列表
     */
    DubboResult<List<SettledMonthReportRsp>> selectListByPage(ReqAccountMonthReportByPage req);

    /**
     * 根据reportId查询出调整前的总数据
     */
    DubboResult<SettledMonthReportRsp> selectAdjustedAmountByReportId(Long reportId);

    /**
     * 此方法查代理商结算页面的总数
     */
    DubboResult<Integer> selectAgentSettleAmount(ReqAccountMonthReportByPage reqAccountMonthReportByPage);

    /**
     * 此方法查代理商结算页面的列表展示
     */
    DubboResult<List<AgentSettledMonthReportRsp>> selectAgentSettleList(ReqAccountMonthReportByPage reqAccountMonthReportByPage);


    /**
     * 通过reportId去表里查询各个维度的数据，并返回
     *
     * @param reportId 收益月报表主键
     * @return 若该pk不存在，则返回null
     */
    DubboResult<AccountMonthReportDto> selectMonthReportByReportId(Long reportId);


    /**
     * 根据时间和appId查询导出月报列表
     */
    DubboResult<List<SettledMonthReportRsp>> selectExportList(ReqAccountMonthReportByPage pageReq);

    /**
     * 根据时间和appId查询代理商导出月报列表
     */
    DubboResult<List<AgentSettledMonthReportRsp>> selectAgentExportList(ReqAccountMonthReportByPage pageReq);

    /**
     * 根据pk,计费月份跟新月报状态
     */
    @RequestMapping(value = "/updateMonthReportStatus2")
    DubboResult<Boolean> updateMonthReportStatus(Long reportId, Date createTime, Integer status);

    /**
     * 根据pk,计费月份跟新月报状态
     */
    @RequestMapping(value = "/updateMonthReportStatus1")
    DubboResult<Boolean> updateMonthReportStatus(UpdateMonthReportDto updateMonthReportDto);

    /**
     * 根据mediaId查询出其月账单
     */
    DubboResult<List<AccountMonthReportDto>> selectByMediaId(Long mediaId);

    /**
     * 根据订单id查询出月报表
     */

    DubboResult<List<AccountMonthReportDto>> selectByCashOrderId(Long cashOrderId);

    /**
     * 分页查询所有当月媒体的账单
     *
     * @param reqMediaBillByMonthDto 查询参数
     * @return 当月月报媒体账单列表
     */
    DubboResult<List<AccountMonthReportDto>> selectAllMonthBillList(ReqMonthBillDto reqMediaBillByMonthDto);


    /**
     * 分页查询的条数
     *
     * @param reqMediaBillByMonthDto 条件
     * @return 媒体月账单数据总数
     */
    DubboResult<Integer> selectAllMonthBillCount(ReqMonthBillDto reqMediaBillByMonthDto);

    /**
     * Single-order form of selectBillByCashOrderIds; this form wraps its list in DubboResult.
     */
    DubboResult<List<AccountMonthReportDto>> selectBillByCashOrder(Long billingOrderId);

    /**
     * Batch form over many order ids, returned as a bare list, so the caller gets no DubboResult
     * status to check.
     */
    List<AccountMonthReportDto> selectBillByCashOrderIds(List<Long> billingOrderIds);

    /**
     * Month bills tied to one pre-settle order id, wrapped in DubboResult.
     */
    DubboResult<List<AccountMonthReportDto>> selectBillByPreSettleOrder(Long orderId);

    /**
     * Batch counterpart of selectBillByPreSettleOrder, returning a bare list.
     */
    List<AccountMonthReportDto> listPreSettleOrderByOrderIds(List<Long> ordersIds);

    /**
     * One settled month bill by its own id, as a single DTO rather than a list.
     */
    DubboResult<AccountMonthReportDto> selectSettledMonthBill(Long monthBillId);

    /**
     * Returns settlement records (SettlementCashOrderDto), not month report rows, for a set of
     * cash order ids.
     */
    DubboResult<List<SettlementCashOrderDto>> selectSettlementByCashOrderIds(List<Long> ordersIds);

    /**
     * The pair appId and billMonth selects one report, so the result is a single DTO.
     */
    DubboResult<AccountMonthReportDto> selectByAppAndDate(Long appId, Date billMonth);

    /**
     * All three filters apply together; the months are passed as strings here, while most other
     * methods take Date.
     */
    DubboResult<List<AccountMonthReportDto>> selectMonthBillListByIds(List<Long> cashOrderIds,List<String> monthStrList,Long mediaId);

    /**
     * Single-value form of selectMonthBillListByIds that still returns a list.
     */
    DubboResult<List<AccountMonthReportDto>> selectMonthBillListById(Long cashOrderId, String monthStr, Long mediaId);

    DubboResult<List<AccountMonthReportDto>> getMonthBillByType(Integer type, Long id, Long operatorId, List<Long> billingOrderIDList);

    /**
     * Takes the same inputs as getMonthBillByType plus a companyType code.
     */
    DubboResult<List<AccountMonthReportDto>> getMonthBillByCompanyType(Integer type, Long id, Long operatorId, List<Long> billingOrderIDList,Integer companyType);

    /**
     * Filters are bundled in ReqCashParam, and the result is a bare list.
     */
    List<AccountMonthReportDto> getAllMonthBillByType(ReqCashParam param);

    /**
     * Returns one summed SettledMonthReportRsp for the request's filter, in contrast to the list
     * from selectListByPage.
     */
    DubboResult<SettledMonthReportRsp> selectReportMonthSum(ReqAccountMonthReportByPage reportMonthReq);

    DubboResult<Boolean> updateCashRequirement(Long cashOrderId);

    /**
     * The target report is chosen by both mediaId and billMonth.
     */
    DubboResult<Boolean> updateMediaOperationName(Long mediaId, Date billMonth, String operationName);

    /**
     * selectAllMonthReportByCashOrderIds takes the same ids but returns a bare list.
     */
    DubboResult<List<AccountMonthReportDto>> selectMonthReportByCashOrderIds(List<Long> cashOrderIdList);

    /**
     * Works like updateMediaOperationName, but it is keyed by app id.
     */
    DubboResult<Boolean> updateRiskControlOperationName(Long appId, Date billMonth, String operationName);

    List<AccountMonthReportDto> selectAllMonthBillByMediaId(ReqMonthBillDto req);

    List<AccountMonthReportDto> selectBillListByCreateMonth(ReqMonthBillDto reqMonthBillDto);

    List<AccountMonthReportDto> selectByMediaIdAndType(Long id, Integer type);

    List<AccountMonthReportDto> selectByMediaIdWithIdIndex(Long id, Long startIdIndex);

    List<SettlementCashOrderDto> selectSettlementAmountByCashOrderIds(List<Long> cashOrderIds);

    List<AccountMonthReportDto> selectAllMonthReportByCashOrderIds(List<Long> cashOrderIds);

    /**
     * Here curDate is a String, whereas selectByAppAndDate takes a Date.
     */
    List<SettledMonthReportRsp> selectDataByAppIdAndCurDate(Long appId, String curDate);

    /**
     * Returns a primitive int, so there is no null result; the createTime filter is a String.
     */
    int countFeiLingWaitCheck(Long mediaId, String createTime);

    /**
     * Returns one PageResultDto instead of a separate list and count call pair.
     */
    PageResultDto<AccountMonthReportDto> selectAccountMonthReportDtoToPage(ReqMonthBillDto reqMonthBillDto);

    /**
     * no_monthly_bill_filling批量入参
     */
    List<Long> batchInsertNoMonthlyBillFilling(List<NoMonthlyBillFillingDto> searchReportDtoList);

    /**
     * Sets the status, date, cash order id and message on one report in a single call and returns
     * a bare Boolean.
     */
    Boolean updatePrePayInfo(Long reportMonthId, Date date, Integer status, Long cashOrderId, String prePayMsg);

}
