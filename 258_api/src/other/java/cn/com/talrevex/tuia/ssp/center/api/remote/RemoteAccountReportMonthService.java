/*
 * Declares the remote contract for monthly account bills (月账单): paged lists with matching counts,
 * export and sum queries, lookups by report id, media, app, cash order or bill type, and updates
 * to status, cash requirement and operator names. Only signatures are declared here, so behaviour
 * such as null or empty-list handling is decided by the serving side. Most methods wrap results in
 * DubboResult, while the rest return lists directly with no wrapper to check. The two
 * updateMonthReportStatus overloads share one Java name, so each carries its own @RequestMapping
 * path to keep their remote routes apart.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountMonthReportDto;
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
	 * 应用月账单-查询数量
	 * @param req
	 * @return
	 */
	DubboResult<Integer> selectAmountByPage(ReqAccountMonthReportByPage req);

	/**
	 * Takes the same request type as selectAmountByPage, so one filter object can drive both a
	 * page fetch and its total count.
	 */
	DubboResult<List<SettledMonthReportRsp>> selectListByPage(ReqAccountMonthReportByPage req);

	DubboResult<AccountMonthReportDto> selectMonthReportByReportId(Long id);

	/**
	 * Shares the ReqAccountMonthReportByPage request with the list, count and sum queries.
	 */
	DubboResult<List<SettledMonthReportRsp>> selectExportList(ReqAccountMonthReportByPage req);

	/**
	 * Positional form of the status change; it needs the distinct path /updateMonthReportStatus2
	 * because the DTO overload below has the same method name.
	 */
	@RequestMapping("/updateMonthReportStatus2")
	DubboResult<Boolean> updateMonthReportStatus(Long mediaId, Date month, Integer status);

	/**
	 * DTO form of the same status update, routed by /updateMonthReportStatus1.
	 */
	@RequestMapping("/updateMonthReportStatus1")
	DubboResult<Boolean> updateMonthReportStatus(UpdateMonthReportDto updateMonthReportDto);

	DubboResult<List<AccountMonthReportDto>> selectByMediaId(Long id);

	DubboResult<List<AccountMonthReportDto>> selectByCashOrderId(Long id);

	/**
	 * 调度系统获取账单列表
	 * @param req
	 * @return
	 */
	DubboResult<List<AccountMonthReportDto>> selectAllMonthBillList(ReqMonthBillDto req);

	/**
	 * Count partner to selectAllMonthBillList, taking the same ReqMonthBillDto filter.
	 */
	DubboResult<Integer> selectAllMonthBillCount(ReqMonthBillDto req);

	DubboResult<List<AccountMonthReportDto>> selectBillByCashOrder(Long id);

    DubboResult<AccountMonthReportDto> selectSettledMonthBill(Long id);

    /**
     * selectSettlementAmountByCashOrderIds takes the same list of cash order ids and returns the
     * same element type, but without the DubboResult wrapper.
     */
    DubboResult<List<SettlementCashOrderDto>> selectSettlementByCashOrderIds(List<Long> cashOrderIds);

    DubboResult<AccountMonthReportDto> selectByAppAndDate(Long appId,Date date);

	/**
	 * Plural form of selectMonthBillListById: a list of ids and a list of emails instead of one of
	 * each, with the same type filter.
	 */
	DubboResult<List<AccountMonthReportDto>> selectMonthBillListByIds(List<Long> ids, List<String> email, Long type);

	DubboResult<List<AccountMonthReportDto>> selectMonthBillListById(Long id, String email, Long type);

	DubboResult<List<AccountMonthReportDto>> getMonthBillByType(Integer billType, Long typeId, Long type,
																List<Long> idList);

	DubboResult<List<AccountMonthReportDto>> getMonthBillByCompanyType(Integer companyType, Long cashOrderId, Long mediaId, List<Long> appIdList, Integer billType);

	/**
	 * Returns the list unwrapped, unlike the DubboResult queries around it, so there is no success
	 * flag to check before use.
	 */
	List<AccountMonthReportDto> getAllMonthBillByType(ReqCashParam req);

	DubboResult<SettledMonthReportRsp> selectReportMonthSum(ReqAccountMonthReportByPage req);

	DubboResult<Boolean> updateCashRequirement(Long cashOrderId);

    DubboResult<Boolean> updateMediaOperationName(Long id, Date date, String email);

	/**
	 * selectAllMonthReportByCashOrderIds takes the same list of cash order ids but returns the
	 * result unwrapped.
	 */
	DubboResult<List<AccountMonthReportDto>> selectMonthReportByCashOrderIds(List<Long> cashOrderIds);

    /**
     * Has the same id, date and email parameters as updateMediaOperationName.
     */
    DubboResult<Boolean> updateRiskControlOperationName(Long id, Date date, String email);

	List<AccountMonthReportDto> selectAllMonthBillByMediaId(ReqMonthBillDto req);

    List<AccountMonthReportDto> selectBillListByCreateMonth(ReqMonthBillDto req);

    List<AccountMonthReportDto> selectByMediaIdAndType(Long mediaId,Integer type);

    List<SettlementCashOrderDto> selectSettlementAmountByCashOrderIds(List<Long> cashOrderIds);

	List<AccountMonthReportDto> selectAllMonthReportByCashOrderIds(List<Long> cashOrderIds);

    List<SettledMonthReportRsp> selectDataByAppIdAndCurDate(Long id, String startTime);
}
