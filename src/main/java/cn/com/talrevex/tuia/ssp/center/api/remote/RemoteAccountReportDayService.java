/*
 * Declares remote queries for daily account bills (日对账单) at app, slot and detail level. The app,
 * slot and detail paged lists each have a count method taking the same request type and a sum
 * method returning a single AccountDayReportDto. Three methods return results unwrapped:
 * newSelectList, selectAccountConsumeTotal and newSelectAppDayBillByPage.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountDayReportDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAccountDayReport;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppDayBillByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqDayBillDetailByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotDayBillByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotLineStatisticsByPageDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAccountReportDayService {

	//应用日对账单--分页
	DubboResult<List<AccountDayReportDto>> selectAppDayBillList(ReqSlotLineStatisticsByPageDto reqDay);

	/**
	 * Takes the same request type as selectAppDayBillList, selectLineData and
	 * selectSlotDayBillList.
	 */
	DubboResult<List<AccountDayReportDto>> selectAppDayBillListGroupByCurDate(ReqSlotLineStatisticsByPageDto reqDay) ;

	DubboResult<List<AccountDayReportDto>> selectLineData(ReqSlotLineStatisticsByPageDto reqDay);

	DubboResult<List<AccountDayReportDto>> selectList(ReqAccountDayReport req);

	/**
	 * Same request as selectList, but the list comes back without the DubboResult wrapper.
	 */
	List<AccountDayReportDto> newSelectList(ReqAccountDayReport req);

	DubboResult<List<AccountDayReportDto>> selectAppDayBillByPage(ReqAppDayBillByPage req);

	DubboResult<List<AccountDayReportDto>> selectSlotDayBillByPage(ReqSlotDayBillByPage req);

	DubboResult<Integer> selectAppDayBillAmount(ReqAppDayBillByPage req);

	DubboResult<Integer> selectSlotDayBillAmount(ReqSlotDayBillByPage req);

	DubboResult<List<AccountDayReportDto>> selectDayBillDetail(ReqDayBillDetailByPage req);

	DubboResult<Integer> selectDayBillDetailAmount(ReqDayBillDetailByPage req);

	DubboResult<List<AccountDayReportDto>> selectSlotDayBillList(ReqSlotLineStatisticsByPageDto reqDay);

	DubboResult<AccountDayReportDto> selectAppDayBillSum(ReqAppDayBillByPage req);

	DubboResult<AccountDayReportDto> selectDayBillSum(ReqDayBillDetailByPage req);

	DubboResult<AccountDayReportDto> selectSlotDayBillSum(ReqSlotDayBillByPage req);

	/**
	 * Sum over the ReqAccountDayReport filter that selectList takes.
	 */
	DubboResult<AccountDayReportDto> selecDayBillSum(ReqAccountDayReport req);

	/**
	 * monthStart is passed as text, so no date format is enforced here.
	 */
	DubboResult<List<AccountDayReportDto>> selectMonthBySlotIds(List<Long> list, String monthStart);

	Long selectAccountConsumeTotal(Long mediaId, String startTime);

	/**
	 * Unwrapped form of selectAppDayBillByPage, taking the same ReqAppDayBillByPage request.
	 */
	List<AccountDayReportDto> newSelectAppDayBillByPage(ReqAppDayBillByPage req);
}
