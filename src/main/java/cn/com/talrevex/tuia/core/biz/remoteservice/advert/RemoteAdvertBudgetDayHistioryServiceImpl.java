/*
 * Serves the per-day budget history of adverts. One method reads history rows for a request
 * through AdvertBudgetDayHistioryService. The other records today's daily budget for one advert:
 * it inserts a row when none exists for today, and otherwise raises the stored budget only when
 * the new value is higher. The insert path also asks AdvertCommonBackendBO for the advert's
 * current valid status.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertBudgetDayHistioryService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertBudgetDayHistioryService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * <p>Description: 广告每日预算历史记录dubbo服务</p>
 */
@RestController
public class RemoteAdvertBudgetDayHistioryServiceImpl extends RemoteBaseService implements RemoteAdvertBudgetDayHistioryService {

	@Resource
	private AdvertBudgetDayHistioryService advertBudgetDayHourHistioryService;
	
	@Resource
	private AdvertCommonBackendBO advertCommonService;
	
	@Override
	public DubboResult<List<RspAdvertBudgetDayHourHistioryDto>> selectAdvertBudgetEveryDay(
			ReqAdvertBudgetDayHourHistioryDto req) {
		try {
			return DubboResult.successResult(advertBudgetDayHourHistioryService.selectAdvertBudgetEveryDay(req));
		} catch (Exception e) {
			logger.info(
					"RemoteAdvertAppPackageService.update error, the advertIds=[{}],the startDate=[{}], the endDate=[{}]",
					req.getAdvertIds(), req.getStartDate(), req.getEndDate());
			return exceptionFailure(e);
		}
	}

	/**
	 * 修改广告每日预算记录.
	 * 若当天预算比当天已有的预算低，则不做更新.
	 *
	 * @param advertId advertId
	 * @param budgetPerDay budgetPerDay
	 * @return 1更新成功,0更新失败
	 */
	@Override
	public int updateAdvertBudgetDayHistory(Long advertId, Long budgetPerDay) {
		// A null budget writes nothing and reports 0 before any lookup.
		if (budgetPerDay == null) {
			return 0;
		}
		ReqAdvertBudgetDayHourHistioryDto req = new ReqAdvertBudgetDayHourHistioryDto();
		req.setAdvertId(advertId);
		// Today's row is looked up by the start of the current day, so calls within one day all
		// use the same date value.
		req.setCurDate(DateUtils.getStartTime(new Date()));
		try {
			RspAdvertBudgetDayHourHistioryDto histioryDto = advertBudgetDayHourHistioryService.selectHistoryByIdDate(req);
			if (histioryDto == null) {
				histioryDto = new RspAdvertBudgetDayHourHistioryDto();
				histioryDto.setAdvertId(advertId);
				histioryDto.setCurDate(DateUtils.getStartTime(new Date()));
				histioryDto.setBudgetDay(budgetPerDay);
				// The valid status is captured only when today's row is first created; later
				// updates change the budget alone.
				histioryDto.setValidStatus(advertCommonService.getValidStatus(advertId));
				return advertBudgetDayHourHistioryService.insertBudgetDayHistory(histioryDto);
			}

			//已有预算不低于新预算时不更新
			if(histioryDto.getBudgetDay() != null && histioryDto.getBudgetDay() >= budgetPerDay) {
				// For example, with a stored 500, a new 300 or 500 returns 0, while a new 800
				// overwrites it and goes to updateBudgetDayHistiory; a stored null budget is
				// always overwritten.
				return 0;
			}
			histioryDto.setBudgetDay(budgetPerDay);
			return advertBudgetDayHourHistioryService.updateBudgetDayHistiory(histioryDto);
		} catch (TuiaCoreException e) {
			logger.warn("更新广告每日预算历史记录失败");
			return 0;
		}
	}

}
