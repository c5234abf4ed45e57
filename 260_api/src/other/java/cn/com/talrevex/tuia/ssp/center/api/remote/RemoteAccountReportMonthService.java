/*
 * Declares the remote contract for month bill reports, marked as an AdvancedFeignClient so callers
 * invoke it through a generated client. Queries look reports up by report id, media, app and date,
 * cash order, or paged filters. Updates change report status, the cash requirement and operator
 * names. Most methods wrap their answer in DubboResult, but several return plain lists, an int or
 * a page object directly, so callers unwrap each method differently.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountMonthReportDto;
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
 * 月账单Dubbo接口
 */
@AdvancedFeignClient
public interface RemoteAccountReportMonthService {

	/**
	 * Takes the same paged request object as selectListByPage and selectReportMonthSum, so one
	 * request can feed the Integer result, the page rows and the summed row.
	 */
	DubboResult<Integer> selectAmountByPage(ReqAccountMonthReportByPage reqAccountMonthReportByPage);

	DubboResult<List<SettledMonthReportRsp>> selectListByPage(ReqAccountMonthReportByPage reqAccountMonthReportByPage);

	DubboResult<AccountMonthReportDto> selectMonthReportByReportId(Long id);

	DubboResult<List<SettledMonthReportRsp>> selectExportList(ReqAccountMonthReportByPage reqAccountMonthReportByPage);

	/**
	 * Both updateMonthReportStatus overloads share one Java name, so each carries its own request
	 * path; without distinct paths the two could not be told apart over the remote mapping.
	 */
	@RequestMapping("/updateMonthReportStatus2")
	DubboResult<Boolean> updateMonthReportStatus(Long id, Date now, Integer accountMonthReportStatusForApprove);

	@RequestMapping("/updateMonthReportStatus1")
	DubboResult<Boolean> updateMonthReportStatus(UpdateMonthReportDto updateMonthReportDto);
	/**
	 * 根据媒体id查询月账单
	 *
	 * @param mediaId
	 * @return
	 */
	DubboResult<List<AccountMonthReportDto>> selectByMediaId(Long mediaId);

	DubboResult<List<AccountMonthReportDto>> selectByCashOrderId(Long cashOrderId);

	/**
	 * Pairs with selectAllMonthBillCount, which takes the same ReqMonthBillDto, so one filter
	 * object drives both the listing and the count.
	 */
	DubboResult<List<AccountMonthReportDto>> selectAllMonthBillList(ReqMonthBillDto reqMonthBillDto);

	DubboResult<Integer> selectAllMonthBillCount(ReqMonthBillDto reqMonthBillDto);

	DubboResult<List<AccountMonthReportDto>> selectBillByCashOrder(Long id);

	DubboResult<AccountMonthReportDto> selectSettledMonthBill(Long billId);

	DubboResult<List<SettlementCashOrderDto>> selectSettlementByCashOrderIds(List<Long> cashOrderIds);

	DubboResult<AccountMonthReportDto> selectByAppAndDate(Long appId, Date date);

	/**
	 * This plural form takes lists of ids and origins, whereas the single form below takes one id
	 * and one origins string; both are scoped by mediaId.
	 */
	DubboResult<List<AccountMonthReportDto>> selectMonthBillListByIds(List<Long> ids, List<String> origins, Long mediaId);
	/**
	 * 根据单个媒体ID查询可提现月账单
	 * @param id
	 * @param origins
	 * @param mediaId
	 * @return
	 */
	DubboResult<List<AccountMonthReportDto>> selectMonthBillListById(Long id, String origins, Long mediaId);

	DubboResult<List<AccountMonthReportDto>> getMonthBillByType(Integer type, Long mediaId, Long cashOrderId, List<Long> ids);

	/**
	 * Differs from getMonthBillByType by taking a companyType and a separate type, along with an
	 * id, a cash order id and an id list.
	 */
	DubboResult<List<AccountMonthReportDto>> getMonthBillByCompanyType(Integer companyType, Long id, Long cashOrderId, List<Long> ids,Integer type);

	/**
	 * Returns a bare list with no DubboResult wrapper, as do the methods from
	 * selectAllMonthBillByMediaId onward, so there is no wrapper status for the caller to check.
	 */
	List<AccountMonthReportDto> getAllMonthBillByType(ReqCashParam param);

	DubboResult<SettledMonthReportRsp> selectReportMonthSum(ReqAccountMonthReportByPage reqAccountMonthReportByPage);

	DubboResult<Boolean> updateCashRequirement(Long cashOrderId);

	DubboResult<Boolean> updateMediaOperationName(Long id, Date createReportDate, String userName);

	DubboResult<List<AccountMonthReportDto>> selectMonthReportByCashOrderIds(List<Long> ids);

	DubboResult<Boolean> updateRiskControlOperationName(Long id, Date createReportDate, String userName);
	List<AccountMonthReportDto> selectAllMonthBillByMediaId(ReqMonthBillDto reqMonthBillDto);

	List<AccountMonthReportDto> selectBillListByCreateMonth(ReqMonthBillDto reqMonthBillDto);

	List<AccountMonthReportDto> selectByMediaIdAndType(Long appId, Integer settlementPeriod);

	List<SettlementCashOrderDto> selectSettlementAmountByCashOrderIds(List<Long> cashOrderIds);

	List<AccountMonthReportDto> selectAllMonthReportByCashOrderIds(List<Long> ids);

	List<SettledMonthReportRsp> selectDataByAppIdAndCurDate(Long id, String dateType);

	/**
	 * 接口名:飞聆审核逾期提示条数
	 * @param mediaId
	 * @param timeSpan
	 * @return
	 */
	int countFeiLingWaitCheck(Long mediaId,String timeSpan);

	/**
	 * 接口名:查询月账单pro
	 * @param reqDto
	 * @return
	 */
	PageResultDto<AccountMonthReportDto> selectAccountMonthReportDtoToPage(ReqMonthBillDto reqDto);
}
