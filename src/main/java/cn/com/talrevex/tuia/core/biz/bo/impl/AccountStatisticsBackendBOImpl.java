/*
 * Reads reporting figures for the backend: an aggregated finance summary for an account query, and
 * a paged list of per-advert statistics over a date range. The summary comes from one DAO row,
 * with the average price and click ratio derived and filled in. The paged list runs a count query,
 * runs a page query only when the page can hold rows, and copies each response row into a day DTO.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.biz.bo.AccountStatisticsBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountStatisticsBackendBOImpl implements AccountStatisticsBackendBO{

	@Autowired
	private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;
	@Autowired
	private DwAdverTimesDAO dwAdverTimesDAO;

	@Override
	public AdvertStatisticsFinanceDto getAccountStatistics(ReqAccountStatisticsDto reqAccountStatisticsDto) throws TuiaCoreException {
		AdvertStatisticsFinanceDto advertStatisticsFinanceDto=dwAdvertItemAgentDayDAO.selectAdvertStatisticsFinance(reqAccountStatisticsDto);
		// No aggregate row means no activity for the query. Every figure is then zero, and the
		// click ratio is the string "0" rather than null.
		if(advertStatisticsFinanceDto==null){
			advertStatisticsFinanceDto=new AdvertStatisticsFinanceDto();
			advertStatisticsFinanceDto.setAveragePrice(0);
			advertStatisticsFinanceDto.setClickCount(0);
			advertStatisticsFinanceDto.setClickRatio("0");
			advertStatisticsFinanceDto.setConsumeTotal(0L);
			advertStatisticsFinanceDto.setEfClickCount(0);
			advertStatisticsFinanceDto.setExposureCount(0);
			advertStatisticsFinanceDto.setLaunchCount(0);
			
		}else{
			// Average price is derived from the consumption total and the click count. Click ratio
			// is derived from effective clicks and exposures and stored as text, with "0" when
			// DataTool returns null.
			Integer averagePrice=DataTool.calculateAveragePrice(advertStatisticsFinanceDto.getConsumeTotal(), advertStatisticsFinanceDto.getClickCount());
			advertStatisticsFinanceDto.setAveragePrice(averagePrice);
			
			Float clickRate=DataTool.calculateClickRate(advertStatisticsFinanceDto.getEfClickCount(), advertStatisticsFinanceDto.getExposureCount());
			advertStatisticsFinanceDto.setClickRatio(clickRate!=null?clickRate.toString():"0");
		}
		return advertStatisticsFinanceDto;
	}
	
	@Override
	public PageDto<AdvertStatisticsDayDto>  getPageAdvertDataList(ReqPageQueryAdverts queryAdvertDto,List<Long> advertIds) throws TuiaCoreException {
		GetAdvertStatisticsReq reqStatics = new GetAdvertStatisticsReq();
		// Start and end times are reduced to day strings, so the range covers whole days.
		reqStatics.setStartDate(DateUtils.getDayStr(queryAdvertDto.getStartTime()));
		reqStatics.setEndDate(DateUtils.getDayStr(queryAdvertDto.getEndTime()));
		reqStatics.setAdvertIds(advertIds);
		reqStatics.setCurrentPage(queryAdvertDto.getCurrentPage());
		reqStatics.setOrder(queryAdvertDto.getOrder());
		reqStatics.setPageSize(queryAdvertDto.getPageSize());
		reqStatics.setRowStart(queryAdvertDto.getRowStart());

		// 查询指定广告ID列表在指定时间区间内的统计数据总数
		int totalAmount = dwAdverTimesDAO.getAdvertStatisticsByAdvertNameCount(reqStatics);
		List<AdvertStatisticsRsp> statisticsRsps = new ArrayList<AdvertStatisticsRsp>();
		// The page query runs only when there are rows and the row offset does not pass the total.
		// Example: a total of 25 with rowStart 30 skips the query and returns an empty list with
		// total 25, while rowStart 20 fetches the page.
		if(totalAmount>0&& totalAmount>=queryAdvertDto.getRowStart().intValue()){
			statisticsRsps = dwAdverTimesDAO.getAdvertStatisticsByAdvertName(reqStatics);
		}
		List<AdvertStatisticsDayDto> advertDataList=Lists.newArrayListWithCapacity(statisticsRsps.size());
		for(AdvertStatisticsRsp rsp:statisticsRsps){
			AdvertStatisticsDayDto advertStatisticsDayDto=new AdvertStatisticsDayDto();
			advertStatisticsDayDto.setAdvertId(rsp.getId());
			advertStatisticsDayDto.setClickCount(rsp.getClickCount());
			advertStatisticsDayDto.setClickUv(rsp.getClickUV());
			advertStatisticsDayDto.setConsumeTotal(rsp.getConsumeTotal());
			advertStatisticsDayDto.setLaunchCount(rsp.getLaunchCount());
			advertStatisticsDayDto.setEfClickCount(rsp.getEfClickCount());
			advertStatisticsDayDto.setExposureCount(rsp.getExposureCount());
			advertDataList.add(advertStatisticsDayDto);
		}
		// The page carries the full count, not the size of this page, together with the page size.
		return new PageDto<AdvertStatisticsDayDto>(totalAmount, advertDataList, queryAdvertDto.getPageSize());
	}
	
}
