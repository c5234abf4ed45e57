/*
 * Exposes daily advert statistics as a remote service by handing each call to injected
 * collaborators. Most methods follow one pattern: request DTOs are converted to internal entity or
 * DO types with BeanTranslateUtil, the work is delegated, and the returned DOs are converted back
 * to API DTOs. Those methods return a DubboResult, and any exception is logged with the call's
 * arguments and turned into a failure result through the inherited exceptionFailure. The remaining
 * methods return plain values with no wrapping or catching, so their exceptions reach the caller.
 * The launch, effect and current-day methods among them read DwAdverTimesDAO directly instead of
 * going through the service.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.advert.GroupDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertDimensionalityIndexValueDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.SelectGroupDataReq;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertStatisticsDayService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.biz.bo.statistics.AdvertStatisticsDayBO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertiserDataDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.GroupDataDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertiserDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.SelectGroupDataEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertTransformDayService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring bean whose only state is the four injected collaborators, so calls share nothing between
 * them.
 */
@RestController
public class RemoteAdvertStatisticsDayServiceImpl extends RemoteBaseService implements RemoteAdvertStatisticsDayService {

	/**
	 * Backs most of the reads and all of the single-row writes below.
	 */
	@Autowired
	private AdvertStatisticsDayService advertStatisticsDayService;

	/**
	 * Used only by batchInsertStatisticsData, so batch inserts take a different path from the
	 * single insert.
	 */
	@Autowired
	private AdvertStatisticsDayBO advertStatisticsDayBO;

	/**
	 * Queried directly by sumAdvertLaunch, sumAdvertEffectPv and getByAdvertIdAndCurDate.
	 */
	@Autowired
	private DwAdverTimesDAO dwAdverTimesDAO;

	/**
	 * Used only by advertDimensionalityIndexValue.
	 */
	@Autowired
	private AdvertTransformDayService advertTransformDayService;


	@Override
	public DubboResult<List<AdvertStatisticsDayDto>> listAdvertStatisticsByAdvertIds(List<Long> advertIds, String startDate, String endDate) {
		// The service returns DOs, and the whole list is translated element by element into
		// AdvertStatisticsDayDto. In the catch, the exception object goes only to
		// exceptionFailure, and the log line records only the arguments.
		try {
			List<AdvertStatisticsDayDO> advertStatisticsList = advertStatisticsDayService.listAdvertStatisticsByAdvertIds(advertIds, startDate,
					endDate);
			return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertStatisticsList, AdvertStatisticsDayDto.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatisticsDayService.listAdvertStatisticsByAdvertIds error,param advertIds=[{}],startDate=[{}],endDate=[{}]",
					advertIds, startDate, endDate);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> selectAdvertAmount(List<Long> advertIds, String startDate, String endDate) {
		try {
			return DubboResult.successResult(advertStatisticsDayService.selectAdvertAmount(advertIds, startDate, endDate));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatisticsDayService.selectAdvertAmount error,advertIds=[{}],startDare=[{}],endDate=[{}]", advertIds, startDate,
					endDate);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> selectGroupDailyAmount(List<Long> advertIds, String startDate, String endDate) {
		try {
			return DubboResult.successResult(advertStatisticsDayService.selectGroupDailyAmount(advertIds, startDate, endDate));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatisticsDayService.selectGroupDailyAmount error,advertIds=[{}],startDare=[{}],endDate=[{}]", advertIds, startDate,
					endDate);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<GroupDataDto>> selectGroupDailyDatas(SelectGroupDataReq req) {
		try {
			// The request DTO is first copied into a SelectGroupDataEntity, because the service
			// takes the internal type. Its GroupDataDO rows are then copied into GroupDataDto.
			List<GroupDataDO> groupDataList = advertStatisticsDayService.selectGroupDailyDatas(BeanTranslateUtil.translateObject(req, SelectGroupDataEntity.class));
			return DubboResult.successResult(BeanTranslateUtil.translateListObject(groupDataList, GroupDataDto.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatisticsDayService.selectGroupDailyDatas error,req=[{}]", req);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<GroupDataDto>> selectAdvertDatas(SelectGroupDataReq req) {

		try {
			// Uses the same translation path as selectGroupDailyDatas. Only the service method
			// differs.
			List<GroupDataDO> groupDataList = advertStatisticsDayService.selectAdvertDatas(BeanTranslateUtil.translateObject(req, SelectGroupDataEntity.class));
			return DubboResult.successResult(BeanTranslateUtil.translateListObject(groupDataList, GroupDataDto.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatisticsDayService.selectAdvertDatas error,req=[{}]", req);
			return exceptionFailure(e);
		}

	}

	@Override
	public DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq req) {
		try {
			// Translates GetAdvertiserDataReq into AdvertiserDataEntity in the same way as
			// getAdvertiserData, but returns the service's Integer instead of rows.
			return DubboResult.successResult(advertStatisticsDayService.getAdvertiserDataAmount(BeanTranslateUtil.translateObject(req, AdvertiserDataEntity.class)));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatisticsDayService.getAdvertiserDataAmount error,getAdvertiserDataReq=[{}]", req);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq req) {
		try {
			// The resulting AdvertiserDataDO rows are copied into GetAdvertiserDataRsp, the API
			// response type.
			List<AdvertiserDataDO> advertiserDataList = advertStatisticsDayService.getAdvertiserData(BeanTranslateUtil.translateObject(req, AdvertiserDataEntity.class));
			return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertiserDataList, GetAdvertiserDataRsp.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatisticsDayService.getAdvertiserData error,getAdvertiserDataReq=[{}]", req);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AdvertStatisticsDayDto>> selectByAdvertIdAndCurDate(Long advertId, String curDate) {
		try {
			// Looks up one advert on one date string, yet the result is still a list translated
			// into DTOs.
			List<AdvertStatisticsDayDO> statisticsList = advertStatisticsDayService.selectByAdvertIdAndCurDate(advertId, curDate);
			return DubboResult.successResult(BeanTranslateUtil.translateListObject(statisticsList, AdvertStatisticsDayDto.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatisticsDayService.selectByAdvertIdAndCurDate error,advertId=[{}],curDate=[{}]", advertId, curDate);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> updateBillingData(Long id, Long diffConsumeTotal, Integer count, Long price) {
		try {
			// Hands all four values to the service as given. Its Integer result is returned
			// unchanged.
			return DubboResult.successResult(advertStatisticsDayService.updateBillingData(id, diffConsumeTotal, count, price));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatisticsDayService.updateBillingData error,id=[{}],diffConsumeTotal=[{}],count=[{}],price=[{}]", id, diffConsumeTotal, count, price);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> updateSettlement(Date date) {
		try {
			return DubboResult.successResult(advertStatisticsDayService.updateSettlement(date));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatisticsDayService.updateSettlement error,date=[{}]", date);
			return exceptionFailure(e);
		}

	}

	@Override
	public DubboResult<Integer> insert(AdvertStatisticsDayDto record) {
		try {
			// Translates the single DTO into an AdvertStatisticsDayDO before the service insert.
			return DubboResult.successResult(advertStatisticsDayService.insert(BeanTranslateUtil.translateObject(record, AdvertStatisticsDayDO.class)));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatisticsDayService.insert error,advertStatisticsDayDto=[{}]", record);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AdvertStatisticsDayDto>> selectAdvertStatisticsByIds(List<Long> advertIds, String yesterday) {
		try {
			List<AdvertStatisticsDayDO> statisticsList = advertStatisticsDayService.selectAdvertStatisticsByIds(advertIds, yesterday);
			return DubboResult.successResult(BeanTranslateUtil.translateListObject(statisticsList, AdvertStatisticsDayDto.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatisticsDayService.selectAdvertStatisticsByIds error,advertIds=[{}],yesterday=[{}]", advertIds, yesterday);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> batchInsertStatisticsData(List<AdvertStatisticsDayDto> records) {
		try {
			// Each DTO in the list is translated into an AdvertStatisticsDayDO, and the batch goes
			// to the BO, not to the service.
			return DubboResult.successResult(
					advertStatisticsDayBO.batchInsertStatisticsData(BeanTranslateUtil.translateListObject(records, AdvertStatisticsDayDO.class)));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatisticsDayService.batchInsertStatisticsData error,records=[{}]", records);
			return exceptionFailure(e);
		}
	}

	@Override
	public Integer getYesterdayAvgClick(Long advertId){
		// Has no DubboResult wrapper or catch. The service's value, or its exception, reaches the
		// caller directly.
		return advertStatisticsDayService.getYesterdayAvgClick(advertId);
	}

	@Override
	public Long sumAdvertLaunch(Long advertId, Date startDate, Date endDate) {
		// If any argument is null, the method returns 0 without querying. Otherwise the DAO's sum
		// is returned unchanged.
		if (advertId == null || startDate == null || endDate == null) {
			return 0L;
		}
		return dwAdverTimesDAO.sumAdvertLaunch(advertId,startDate,endDate);
	}

	@Override
	public Long sumAdvertEffectPv(Long advertId, Date startDate, Date endDate) {
		// Uses the same null short-circuit as sumAdvertLaunch before querying the DAO.
		if (advertId == null || startDate == null || endDate == null) {
			return 0L;
		}
		return dwAdverTimesDAO.sumAdvertEffectPv(advertId,startDate,endDate);
	}

	@Override
	public AdvertStatisticsDayDto getByAdvertIdAndCurDate(Long advertId, Date curDate) {
		// There is no null guard here. A null advertId or curDate is passed straight to the DAO,
		// and a null row, launchCount or consumeTotal is reported as zero below.
		DwsAdvertTimesDayDO dwsAdvertTimesDayDO = dwAdverTimesDAO.sumAdvertCurDate(advertId,curDate);

		// Both fields are read only when a row came back, so a missing row never causes a
		// NullPointerException here.
		Integer launchCount = dwsAdvertTimesDayDO == null ? null : dwsAdvertTimesDayDO.getLaunchCount();
		Long consumeTotal = dwsAdvertTimesDayDO == null ? null : dwsAdvertTimesDayDO.getConsumeTotal();
		// Only advertId, consumeTotal and launchCount are set. Every other DTO field keeps its
		// default.
		AdvertStatisticsDayDto advertStatisticsDayDto = new AdvertStatisticsDayDto();
		advertStatisticsDayDto.setAdvertId(advertId);
		advertStatisticsDayDto.setConsumeTotal(consumeTotal == null ? 0L : consumeTotal.longValue());
		// The DO holds launchCount as an Integer, and it is widened to long for the DTO, so 120
		// becomes 120L.
		advertStatisticsDayDto.setLaunchCount(launchCount == null ? 0L : launchCount.longValue());
		return advertStatisticsDayDto;
	}

	@Override
	public AdvertDimensionalityIndexValueDto advertDimensionalityIndexValue(Long advertId){
		// Delegates with no wrapping or null check, so the transform service's result or exception
		// passes straight through.
		return advertTransformDayService.advertDimensionalityIndexValue(advertId);
	}
}
