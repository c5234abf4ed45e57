/*
 * Remote contract for monthly settlement bills of media and agents. Paged screens pair a count
 * call (selectAmountByPage, selectAgentSettleAmount, selectAllMonthBillCount) with a list call
 * that takes the same request type; both must get the same filters or the total will not match the
 * rows. Other methods look up bills by report id, media id, month or cash order ids, update status
 * and operator names, and trigger cash-requirement generation. The two updateMonthReportStatus
 * overloads carry distinct @RequestMapping paths, which keeps their remote endpoints apart. 26 of
 * the 35 methods wrap results in DubboResult and the rest return values directly, so callers must
 * unwrap by method.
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

/**
 * 结算，月份账单相关
 */
@AdvancedFeignClient
public interface RemoteAccountReportMonthService {

    /**
     * 账户月份报表-数量
     * @param req
     * @return
     */
    DubboResult<Integer> selectAmountByPage(ReqAccountMonthReportByPage req);

    /**
     * 账户月份报表-详情
     * @param req
     * @return
     */
    DubboResult<List<SettledMonthReportRsp>> selectListByPage(ReqAccountMonthReportByPage req);

    /**
     * 账户月份报表-数量(代理商)
     * @param req
     * @return
     */
    DubboResult<Integer> selectAgentSettleAmount(ReqAccountMonthReportByPage req);

    /**
     * 账户月份报表-详情(代理商)
     * @param req
     * @return
     */
    DubboResult<List<AgentSettledMonthReportRsp>> selectAgentSettleList(ReqAccountMonthReportByPage req);

    /**
     * 通过月报ID查询月份通报信息
     * @param reportId
     * @return
     */
    DubboResult<AccountMonthReportDto> selectMonthReportByReportId(Long reportId);

    /**
     * 导出结算单详情
     * @param req
     * @return
     */
    DubboResult<List<SettledMonthReportRsp>> selectExportList(ReqAccountMonthReportByPage req);

    /**
     * 导出结算单详情(代理商)
     * @param req
     * @return
     */
    DubboResult<List<AgentSettledMonthReportRsp>> selectAgentExportList(ReqAccountMonthReportByPage req);

    /**
     * 修改月份报表状态信息
     * @param reportId
     * @param month
     * @param status
     * @return
     */
    @RequestMapping("/updateMonthReportStatus2")
    DubboResult<Boolean> updateMonthReportStatus(Long reportId, Date month, Integer status);

    /**
     * 修改月份报表状态信息
     * @param dto
     * @return
     */
    @RequestMapping("/updateMonthReportStatus1")
    DubboResult<Boolean> updateMonthReportStatus(UpdateMonthReportDto dto);

    /**
     * 根据媒体ID查询媒体月账单
     * @param mediaId
     * @return
     */
    DubboResult<List<AccountMonthReportDto>> selectByMediaId(Long mediaId);

    /**
     * 根据提现请求ID查询结算单信息
     * @param cashOrderId
     * @return
     */
    DubboResult<List<AccountMonthReportDto>> selectByCashOrderId(Long cashOrderId);

    /**
     * 分页查询所有月账单列表
     * @param reqMonthBillDto
     * @return
     */
    DubboResult<List<AccountMonthReportDto>> selectAllMonthBillList(ReqMonthBillDto reqMonthBillDto);

    /**
     * 查询全部月份账单总数量
     * @param reqMonthBillDto
     * @return
     */
    DubboResult<Integer> selectAllMonthBillCount(ReqMonthBillDto reqMonthBillDto);

    /**
     * 通过提现请求ID查询月份结算单信息
     * @param cashOrderId  提现请求ID
     * @return
     */
    DubboResult<List<AccountMonthReportDto>> selectBillByCashOrder(Long cashOrderId);

    /**
     * 通过结算月份账单ID查询月份账单信息
     * @param id 月份账单ID
     * @return
     */
    DubboResult<AccountMonthReportDto> selectSettledMonthBill(Long id);

    /**
     * 通过提现列表查询提现金额（账单金额）
     * @param cashOrderIds
     * @return
     */
    DubboResult<List<SettlementCashOrderDto>> selectSettlementByCashOrderIds(List<Long> cashOrderIds);

    /**
     * 通过媒体ID和结算日期查询月份结算单信息
     * @param mediaId
     * @param month
     * @return
     */
    DubboResult<AccountMonthReportDto> selectByAppAndDate(Long mediaId, Date month);

    /**
     * 通过月份，和媒体ID 查询月账单信息
     * @param mediaId 媒体ID
     * @param months 结算月份
     * @return
     */
    DubboResult<List<AccountMonthReportDto>> selectMonthBillListByIds(List<Long> mediaId, List<String> months, Long cashType);

    /**
     * 通过月份，和媒体ID 查询月账单信息
     * @param mediaId 媒体ID
     * @param months 结算月份
     * @return
     */
    DubboResult<List<AccountMonthReportDto>> selectMonthBillListById(Long mediaId, String months, Long cashType);

    /**
     * Here the month is an Integer, while other methods take a Date or a String month. isCompany
     * is a Long, and cashOrderIds narrows the result to those cash orders.
     */
    DubboResult<List<AccountMonthReportDto>> getMonthBillByType(Integer month, Long mediaId, Long isCompany, List<Long> cashOrderIds);

    /**
     * Takes the same filters as getMonthBillByType plus a companyType criterion.
     */
    DubboResult<List<AccountMonthReportDto>> getMonthBillByCompanyType(Integer month, Long mediaId, Long isCompany, List<Long> cashOrderIds,Integer companyType);

    /**
     * Takes all criteria in one ReqCashParam and returns a bare list with no DubboResult wrapper.
     */
    List<AccountMonthReportDto> getAllMonthBillByType(ReqCashParam reqCashParam);

    /**
     * 月份结算单汇总
     * @param reqAccountMonthReportByPage
     * @return
     */
    DubboResult<SettledMonthReportRsp> selectReportMonthSum(ReqAccountMonthReportByPage reqAccountMonthReportByPage);

    /**
     * 月结算单出款明细生成
     * @param cashOrderId
     * @return
     */
    DubboResult<Boolean> updateCashRequirement(Long cashOrderId);

    /**
     * Sets the media operator name on the bill identified by media id and a Date month.
     */
    DubboResult<Boolean> updateMediaOperationName(Long mediaId , Date month , String mediaOperationName);

    /**
     * 通过月结算单提现ID查询月结算单信息
     */
    DubboResult<List<AccountMonthReportDto>> selectMonthReportByCashOrderIds(List<Long> cashOrderIds);

    /**
     * Records the risk-control operator name, keyed by media id and month like
     * updateMediaOperationName.
     */
    DubboResult<Boolean> updateRiskControlOperationName(Long mediaId , Date month , String riskOperationName);

    /**
     * 查询所有的媒体账单列表
     */
    List<AccountMonthReportDto> selectAllMonthBillByMediaId(ReqMonthBillDto reqMonthBillDto);

    /**
     * Filters by the creation month carried in ReqMonthBillDto and returns a bare list.
     */
    List<AccountMonthReportDto> selectBillListByCreateMonth(ReqMonthBillDto reqMonthBillDto);

    /**
     * The isTaxCategory filter is an Integer code and is passed through as given.
     */
    List<AccountMonthReportDto> selectByMediaIdAndType(Long mediaId, Integer isTaxCategory);

    /**
     * Unwrapped counterpart of selectSettlementByCashOrderIds, with the same argument and element
     * type but no DubboResult.
     */
    List<SettlementCashOrderDto> selectSettlementAmountByCashOrderIds(List<Long> cashOrderIds);

    /**
     * 通过月结算单提现ID查询月结算单信息
     */
    List<AccountMonthReportDto> selectAllMonthReportByCashOrderIds(List<Long> cashOrderIds);

    /**
     * 获取当前账期的数据
     * @param billDate
     * @return
     */
    public List<SettledMonthReportRsp> selectDataByAppIdAndCurDate(Long awardId, String billDate);

    /**
     * Returns a primitive int count for the given id and billDate string.
     */
    int countFeiLingWaitCheck(Long id, String billDate);

    /**
     * Returns count and rows together in a PageResultDto, so one call replaces a separate count
     * and list pair.
     */
    PageResultDto<AccountMonthReportDto> selectAccountMonthReportDtoToPage(ReqMonthBillDto reqMonthBillDto);

}
