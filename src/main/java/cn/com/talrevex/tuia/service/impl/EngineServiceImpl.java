/*
 * Serves ad requests. obtainAdvert first validates and enriches the request in buildParameters. It
 * then starts a risk check on a worker thread while the pre-filter builds a map from advert id to
 * AdvertFilterVO. Next it runs a fixed chain of delivery stages: system activity advert, business
 * activity list, app whitelist, repeat-launch pruning, new-app and DMP tests, recommendation, paid
 * then free manual adverts, and finally privilege adverts. The chain stops at the first stage that
 * sets rsp.isResult(). Every stage reads and mutates the same ObtainAdvertRsp, FilterResult and
 * candidate map, and the stage that delivers stamps a numeric type that packAdvertFilterLog later
 * turns into filter reasons. queryAdvert rebuilds a response and log map from a stored
 * AdvertOrderDO, and the DSP helpers write and log externally priced orders.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.bigdata.online.service.api.dto.DeviceFilterDto;
import cn.com.talrevex.boot.utils.WarningUtils;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertOrderCacheService;
import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.cache.NewAppTestCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.constants.AdvertSystemConfigureConstants;
import cn.com.talrevex.tuia.constants.CommonConstants;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.engine.ConsumerRecordDAO;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialRealtionService;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderExtDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AdxAdvertMaterialDO;
import cn.com.talrevex.tuia.domain.dataobject.AppDO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.dataobject.DmpAdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.NewAppAdvertTradeDO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDO;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertCoupon;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AdvertFilterType;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.CatMonitorWarnThreshold;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.RecommendOrient;
import cn.com.talrevex.tuia.domain.model.RepeatTestGroup;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.talrevex.tuia.domain.model.engine.BuildParametersRtn;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.AdvertMaterialVO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.ConsumerRecordJsonVO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.talrevex.tuia.domain.vo.PartAdvertFilterVO;
import cn.com.talrevex.tuia.enums.AccountLimitTypeEnum;
import cn.com.talrevex.tuia.enums.AdvertFilterTypeEnum;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.OperatorsEnum;
import cn.com.talrevex.tuia.enums.PlatformTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.filter.AdvertFilterParamVO;
import cn.com.talrevex.tuia.filter.service.AdvertFilterService;
import cn.com.talrevex.tuia.filter.service.InterestAdvertTagFilter;
import cn.com.talrevex.tuia.log.AdvertFilterLog;
import cn.com.talrevex.tuia.log.FilterResultLog;
import cn.com.talrevex.tuia.log.SimilarAdvertStatLog;
import cn.com.talrevex.tuia.log.SpmLog;
import cn.com.talrevex.tuia.log.StatRequestJsonLog;
import cn.com.talrevex.tuia.message.rocketmq.listener.RefreshDmpAdvertHandler;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.repository.QueryDeviceIdDmpRepository;
import cn.com.talrevex.tuia.service.AdvertExposeService;
import cn.com.talrevex.tuia.service.AdvertLaunchMonitorService;
import cn.com.talrevex.tuia.service.AdvertMaterialRecommendService;
import cn.com.talrevex.tuia.service.AdvertPreFilterService;
import cn.com.talrevex.tuia.service.AdvertPrivilegeService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.AdvertRecommendService;
import cn.com.talrevex.tuia.service.AdvertSystemConfigService;
import cn.com.talrevex.tuia.service.AdvertWhiteService;
import cn.com.talrevex.tuia.service.ApolloConfig;
import cn.com.talrevex.tuia.service.AppPrivilegeService;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.talrevex.tuia.service.ConsumerService;
import cn.com.talrevex.tuia.service.DspComparePriceService;
import cn.com.talrevex.tuia.service.ExpAppLimitReleaseService;
import cn.com.talrevex.tuia.service.ExpNetCarrierService;
import cn.com.talrevex.tuia.service.ImitateAdvertService;
import cn.com.talrevex.tuia.service.RepeatAdvertTestService;
import cn.com.talrevex.tuia.service.ResourcesRepeatLunchService;
import cn.com.talrevex.tuia.service.ShieldingStrategyService;
import cn.com.talrevex.tuia.service.TradeAppRepeatLunchService;
import cn.com.talrevex.tuia.service.TransferDayuService;
import cn.com.talrevex.tuia.service.TransferService;
import cn.com.talrevex.tuia.service.filter.AutoFlowbackFilter;
import cn.com.talrevex.tuia.service.filter.LowNeedsAdFilter;
import cn.com.talrevex.tuia.service.router.FlowRouterService;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityAdvertDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor.ActivityAdvert4MonitorDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor.ActivityDirectMode4MonitorDto;
import cn.com.talrevex.tuia.strategy.StrategyBeans;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.tuia.tool.SwitchesUtil;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.duibaboot.ext.autoconfigure.cat.annotation.CatTransaction;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;
import cn.com.tuia.advert.enums.ActivitySourceEnum;
import cn.com.tuia.advert.enums.ActivityTypeEnum;
import cn.com.tuia.advert.enums.AdvertOrderJsonKeyEnum;
import cn.com.tuia.advert.enums.AdvertTypeEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.DisAppFeeTypeEnum;
import cn.com.tuia.advert.enums.NetTypeEnum;
import cn.com.tuia.advert.exception.ReadableMessageException;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.QueryAdvertReq;
import cn.com.tuia.advert.model.QueryAdvertRsp;
import cn.com.tuia.advert.model.QueryPreloadingAdvertRsp;
import cn.com.tuia.advert.model.SpmlogReq;
import cn.com.tuia.advert.model.dsp.AdxAdvertPriceDto;
import cn.com.tuia.advert.service.ISpmService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;
import com.hazelcast.util.MD5Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class EngineServiceImpl extends BaseService {
	private static final Logger logger = LoggerFactory.getLogger(EngineServiceImpl.class);

	/**
	 * Upper bound, in characters, on the DMP crowd-package string written to the request log map.
	 * Longer strings are cut back to the last whole comma-separated entry by dealStr.
	 */
	public static final int DMP_CUT_LENGTH = 3000;

	/**
	 * Two fixed pools of 8 threads that live as long as this singleton bean. executor1 runs the
	 * history click-count lookup started in buildParameters. executor2 runs doRiskCheck, so the
	 * risk check and the pre-filter overlap in time.
	 */
	private final ExecutorService executor1 = Executors.newFixedThreadPool(8);
	private final ExecutorService executor2 = Executors.newFixedThreadPool(8);

	@Autowired
	private AdvertPreFilterService advertPreFilterService;

	@Autowired
	private CommonService commonService;

	@Autowired
	private AdvertExposeService advertExposeService;

	@Autowired
	private ConsumerRecordDAO consumerRecordDAO;

	
	@Autowired
	private ServiceManager serviceManager;
	
	@Autowired
	private AdvertRecommendService advertRecommendService;
	
	@Autowired
	private MediaCacheService mediaCacheService;
	
	@Autowired
	private AdvertMaterialRealtionService advertMaterialRealtionService;
	@Autowired
	private AdvertMapCacheManager advertMapCacheManager;
	

	@Autowired
	private ConsumerRecordSerivce consumerRecordSerivce;

	@Autowired
	private AppPrivilegeService appPrivilegeService;

	/*
	 * 这两个是一对的，千万注意
	 */
	@Autowired
	private AdvertPrivilegeService advertPrivilegeService;

	/**
	 * The qualifier picks the AdvertFilterService bean used only by privilegeFilter to check
	 * candidate adverts from advertPrivilegeService.getValidPrivileges(). The two fields are read
	 * together there.
	 */
	@Qualifier("advertPrivilegeFilterService")
	@Autowired
	private AdvertFilterService privilegeFilterService;


	@Resource
	private AdvertMaterialRecommendService advertMaterialRecommendService;

	@Autowired
	private AdvertOrderCacheService advertOrderCacheService;

	@Autowired
	private AdvertWhiteService advertWhiteService;

	@Autowired
	private AdvertRealDataService advertRealDataService;

	@Resource
	protected StringRedisTemplate stringRedisTemplate;
	
	@Autowired
	private RiskChectServiceImpl riskChectService;
	
	
	@Autowired
	private RefreshDmpAdvertHandler refreshDmpAdvertHandler;
	
	@Autowired
	private NewAppTestCacheService newAppTestCacheService;
	
	@Autowired
	private ConsumerService consumerService;
	@Autowired
	private ResourcesRepeatLunchService resourcesRepeatLunchService;
	@Autowired
	private TradeAppRepeatLunchService tradeAppRepeatLunchService;
	
	@Autowired
	private CatMonitorWarnThreshold catMonitorWarnThreshold;
	@Autowired
	private QueryDeviceIdDmpRepository queryDeviceIdDmpRepository;
	
	@Autowired
	private AdvertLaunchMonitorService advertLaunchMonitorService;
	
	/**
	 * 模仿请求接口
	 */
	@Autowired
	private ImitateAdvertService imitateAdvertService;

	@Autowired
	private InterestAdvertTagFilter interestAdvertTagFilter;

	@Autowired
	private LowNeedsAdFilter lowNeedsAdFilter;
	@Autowired
	private AutoFlowbackFilter autoFlowbackFilter;

	@Resource
	private DspComparePriceService dspComparePriceService;

	@Autowired
	private RepeatAdvertTestService repeatAdvertTestService;

	@Autowired
	private TransferDayuService transferDayuService;

	@Autowired
	private ApolloConfig apolloConfig;

	@Autowired
	private ISpmService iSpmService;

	@Autowired
	private TransferService transferService;

	@Autowired
	private ExpAppLimitReleaseService expAppLimitReleaseService;

	@Autowired
	private ExpNetCarrierService expNetCarrierService;

	@Autowired
	private FlowRouterService flowRouterService;

	@Autowired
	private ApolloPanGuService apolloPanGuService;

	@Deprecated
	public ObtainAdvertRsp obtainAdvert(ObtainAdvertReq req) {
		// Opens a timing section. It is closed in the finally block, so every return path below,
		// including the early ones, releases it exactly once.
		DBTimeProfile.enter("EngineServiceImpl.obtainAdvert");
		ObtainAdvertRsp rsp = new ObtainAdvertRsp();
		rsp.setSlotId(req.getSlotId());
		rsp.setResult(false);

		// Placeholder so that the catch and finally blocks always have a FilterResult, even if
		// buildParameters throws. Once buildParameters succeeds, this variable is replaced by the
		// one it built.
		FilterResult filterResult = new FilterResult();

		AdvertFilter advertFilter = new AdvertFilter();
		advertFilter.setAppId(req.getAppId());
		advertFilter.setSlotId(req.getSlotId());
		advertFilter.setOrderId(req.getOrderId());
		advertFilter.setActivityId(req.getActivityId());

		ShieldStrategyVO shieldStrategyVO = null;

		Map<Long, AdvertFilterVO> validAdverts = null;
		try {
			// If buildParameters throws, for example when checkActivityLimit rejects the request,
			// control jumps to the catch block below. The result code is then recorded on the
			// placeholder FilterResult and rsp keeps result false.
			BuildParametersRtn parametersRtn = CatUtil.executeInCatTransaction(() ->
					buildParameters(req, rsp), "obtainAdvert", "buildParameters");
			AdvQueryParam advQueryParam = parametersRtn.getAdvQueryParamTmp();
			AppDetail appDetail = parametersRtn.getAppDetail();
			shieldStrategyVO = parametersRtn.getShieldStrategyVO();
			String cityId = parametersRtn.getCity();
			ConsumerDto consumerDto = parametersRtn.getConsumerDto();
			filterResult = parametersRtn.getFilterResult();
			AdvQueryParam advQueryParamTmp = advQueryParam;
			if (logConfig.getInfoEnable()) {
				logger.info("请求参数日志，orderId ={}，consumerId={}, param={}，appDetail={}",
						req.getOrderId(), req.getConsumerId(), JSON.toJSONString(advQueryParam), JSON.toJSONString(appDetail));
			}
			// Lambdas need effectively final references, so these locals alias the same objects.
			// Any mutation made inside the lambda is visible through the original variables.
			final FilterResult finalFilterResult = filterResult;
			FutureTask<Map<String, Integer>> doRiskCheckTask = null;
			try {
				final ShieldStrategyVO finalShieldStrategyVO = shieldStrategyVO;
				//异步执行风控校验，命中时直接返回
				doRiskCheckTask = new FutureTask<>(() -> doRiskCheck(req, rsp, finalFilterResult, finalShieldStrategyVO, appDetail, advQueryParamTmp, advertFilter));
				executor2.submit(doRiskCheckTask);
			} catch (Exception e) {
				logger.error("EngineServiceImpl.obtainAdvert 风控反作弊接口：", e);
			}
			// Builds the candidate map. The Cat wrapper only adds a monitoring transaction around
			// the service call.
			validAdverts = CatUtils.executeInCatTransaction(() -> advertPreFilterService.preFilterAdvertWithEsHystrix
					(advQueryParamTmp, req, finalFilterResult, advertFilter), "obtainAdvert", "memoryFilter");
			
			// Starts empty, so if the risk task threw, get() fails, the map stays empty, flag is
			// null and normal delivery continues. The task only populates the map when it returns
			// normally.
			Map<String, Integer> mapRiskResult = new HashMap<>(2);
			try {
				if (null != doRiskCheckTask) {
					mapRiskResult = doRiskCheckTask.get();
				}
			} catch (Exception e) {
				// 风控出错不影响正常投放
				logger.error("EngineServiceImpl.obtainAdvert 异步风控出错：", e);
			}
			Integer isRiskTrueOne = mapRiskResult.get("flag");
			// Flag 1 means the risk path already produced a final answer, such as a slot-direction
			// delivery or a privilege result after a risk hit. rsp is returned as is without
			// running any other stage.
			if (null != isRiskTrueOne && 1 == isRiskTrueOne) {
				return rsp;
			}

			// The else branch covers an empty pre-filter result. It skips every advert stage and
			// at most switches on DSP price comparison.
			if (validAdverts.size() > 0) {
				//PC广告排除自动回流广告
				autoFlowbackFilter.doFilter(validAdverts, req);

				//验证过滤结果是否为空,防止,doFilter中过滤ids全过滤了
				if (MapUtils.isEmpty(validAdverts)) {
					return rsp;
				}
				// Same objects are assigned back after the lambda. whiteCheckReturn can narrow
				// validAdverts in place, for example through retainAll in doAppWhiteList, and the
				// later stages see that narrowed map.
				final FilterResult finalFilterResult2 = filterResult;
				Map<Long, AdvertFilterVO> validAdvertsTmp2 = validAdverts;
				// Tries, in order, the system activity advert, the business activity advert list
				// and the app whitelist. A true result means a delivery happened or the flow must
				// stop with a result code already set.
				boolean checkReturnFlag = CatUtils.executeInCatTransaction(() -> whiteCheckReturn
                        (req, rsp, finalFilterResult2, validAdvertsTmp2, appDetail, advertFilter), "obtainAdvert", "recommendAdvertCheck1");
				filterResult = finalFilterResult2;
              	validAdverts = validAdvertsTmp2;
				if (checkReturnFlag) {
					return rsp;
				}
				/*重复广告投放逻辑*/
				validAdverts = repeatLunch(filterResult, validAdverts, advQueryParam, advertFilter);

				final FilterResult finalFilterResult3 = filterResult;
				Map<Long, AdvertFilterVO> validAdvertsTmp3 = validAdverts;
				// New-app test first, then the standard DMP crowd test. The DMP test may also
				// prune orientations from validAdverts and return false so that the later stages
				// continue with the smaller set.
				checkReturnFlag = CatUtils.executeInCatTransaction(() -> testCheckReturn(req, rsp, finalFilterResult3,
						validAdvertsTmp3, advQueryParam, advertFilter),"obtainAdvert", "recommendAdvertCheck2");
				filterResult = finalFilterResult3;
              	validAdverts = validAdvertsTmp3;
				if (checkReturnFlag) {
					return rsp;
				}
				// 平台监管过滤
				lowNeedsAdFilter.doFilter(validAdverts, filterResult, req, advertFilter);

				// 推荐广告
				Map<Long, AdvertFilterVO> validAdvertsTmp = validAdverts;
				// filterResult here is the same object as finalFilterResult. The recommendation
				// call fills rsp when it finds an advert and may change validAdverts in place.
				Map<Long, AdvertFilterVO> newValidAdverts = CatUtils.executeInCatTransaction(() -> recommendAdvert
						(validAdvertsTmp, advQueryParam, finalFilterResult, req, rsp, consumerDto, appDetail, advertFilter)
						,"obtainAdvert", "recommendAdvert");
				// Recommendation failed, so fall back to manual adverts. degradeAdverts tries paid
				// ones first and returns the full priority-sorted list, which doFreeAdverts then
				// filters for zero-fee entries.
				if (!rsp.isResult()) {
					// A type of 6 set by an earlier stage is kept. Any other type is overwritten
					// with 5 before the degrade stage.
					if(6 != filterResult.getType()) {
						filterResult.setType(5);//5->降级广告
					}
					List<AdvertFilterVO> advertFilterVOList = degradeAdverts(req, rsp, filterResult,validAdverts,newValidAdverts,advertFilter);
					if (!rsp.isResult()) {
						doFreeAdverts(req, rsp, advertFilterVOList, filterResult, advertFilter);
					}
				}
			} else {
				CatUtil.catLog(CatGroupEnum.CAT_102003.getCode());
				WarningUtils.markThresholdWarning("esOrDynaFilterNoData", catMonitorWarnThreshold.getEsFilterNoData());
				// DSP price comparison is switched on only when the activity is not restricted to
				// its own customised adverts, the shielding strategy allows the lucky bag, and no
				// earlier stage already set dspCompare either way.
				if (!isOnlyPutActivity(req)
						&& isSendLucky(appDetail, StrategyBeans.shieldingStrategyMap.get(rsp.getStrategyType()))
						&& rsp.getDspCompare() == null) {
					// 没有任何广告 走dsp位比价
					rsp.setDspCompare(true);
				}
			}

			// 登录用户的福利广告投放
			if (!rsp.isResult()) {
				filterResult.setType(89);
			}
			// Runs on every path that reaches here, but privilegeFilter itself returns at once
			// when rsp already has a result. It only acts for apps that appPrivilegeService marks
			// as privileged.
			privilegeFilter(filterResult, req, shieldStrategyVO, cityId, rsp, appDetail, advQueryParam, advertFilter);

			if (!rsp.isResult()) {
				CatUtil.catLog(CatGroupEnum.CAT_102004.getCode());
				filterResult.setResultCode(ErrorCode.E0500003.getErrorCode());
			}

		} catch (Throwable ex) {
			if (ex instanceof TuiaException) {
				TuiaException e = (TuiaException) ex;
				CatUtil.catLog("obtainAdvertError" + e.getResultCode());
				WarningUtils.markThresholdWarning("obtainAdvertError", catMonitorWarnThreshold.getObtainAdvertError());
				filterResult.setResultCode(e.getResultCode());
				return rsp;
			} else {
				CatUtil.catLog(CatGroupEnum.CAT_102009.getCode());
				filterResult.setResultCode(ErrorCode.E9999999.getErrorCode());
				WarningUtils.markThresholdWarning("obtainAdvertException", catMonitorWarnThreshold.getObtainAdvertExc());
				logger.error("obtainAdvert is exception ", ex);
			}

			return rsp;
		} finally {
			// The strategy type comes from rsp, which appDetail lookup or a delivery stage may
			// have set. It is copied before logging so the filter log carries it even on error
			// paths.
			filterResult.setStrategyType(rsp.getStrategyType());
			try {
				// Builds filter reasons from the final candidate map. nezhaFilterMap is read by
				// addOtherFilter inside this call, and it is cleared only afterwards, so the logs
				// and monitor below receive the result without it.
				packAdvertFilterLog(advertFilter, filterResult, validAdverts);
				
				filterResult.setNezhaFilterMap(null);
			} catch (Exception e) {
				logger.error("packAdvertFilterLog is exception ", e);
			}
			AdvertFilterLog.log(advertFilter);
			FilterResultLog.innerLog(filterResult);
			// Matches the enter at the top of the method.
			DBTimeProfile.release();
			filterResult.setShieldStrategyVO(shieldStrategyVO);
			advertLaunchMonitorService.monitorHandle(filterResult);
		}
		return rsp;
	}


	public boolean isSendLucky(AppDetail appDetail, ShieldingStrategyService shieldingStrategy) {
		// Delegates to the strategy. The caller passes the strategy found in
		// StrategyBeans.shieldingStrategyMap by rsp.getStrategyType(), so that lookup must find an
		// entry.
		return shieldingStrategy.isSendLuckybag(appDetail.getObjParam());
	}

	public boolean isOnlyPutActivity(ObtainAdvertReq req) {
		// activityUseType is unboxed here, so this relies on checkObtainAdvertReq having replaced
		// a null with 0 earlier in the request flow.
		if (req.getActivityUseType() == 0) {
			return false;
		}

		// Id -1 with type 1 is the default checkObtainAdvertReq assigns when the request carries
		// no business activity fields. Such requests never count as activity-only.
		if (req.getTalrevexActivityId() == -1 && req.getTalrevexActivityType() == 1) {
			return false;
		}
		Optional<ActivityAdvert4MonitorDto> info = this.serviceManager.getBusinessActivityCache(req.getTalrevexActivityId(), req.getActivityUseType());

		if (!info.isPresent()) {
			return false;
		}
		ActivityAdvert4MonitorDto dto = info.get();
		ActivityDirectMode4MonitorDto typeDto = dto.getDirectMode4MonitorDto();
		// True only when the cached activity exists and its direct advert mode is exactly 1. A
		// null mode DTO or a null mode gives false.
		return typeDto != null && typeDto.getDirectAdvertMode() !=null && typeDto.getDirectAdvertMode() == 1;
	}

	@Deprecated
	public ObtainAdvertRsp imitateObtainAdvert(ObtainAdvertReq req) throws ReadableMessageException {
		return this.imitateAdvertService.imitateObtainAdvert(req);
	}

	@CatTransaction(type = "obtainAdvert", name = "recommendAdvertCheck2")
	public boolean testCheckReturn(ObtainAdvertReq req, ObtainAdvertRsp rsp,
								   FilterResult filterResult, Map<Long, AdvertFilterVO> validAdverts,
								   AdvQueryParam advQueryParam, AdvertFilter advertFilter) throws TuiaException {

		// The new-app test draws from the backup map that FilterResult holds, not from
		// validAdverts. Returning true ends obtainAdvert with whatever rsp now holds.
		boolean isTestApp = this.newAppTestCacheService.doNewAppTestAdvert(req, rsp, filterResult, filterResult.getNewAppTestAdvertBackUpMap(), advertFilter);
		if (isTestApp) {
			return true;
		}
		// Dmp人群包 标准人群测试
		boolean isDmp = doDmpDataTest(req, rsp, filterResult, validAdverts, advQueryParam.getUserInterest(), advertFilter);
		if (isDmp) {
			return true;
		}
		return false;
	}

	@CatTransaction(type = "obtainAdvert", name = "recommendAdvertCheck1")
	public boolean whiteCheckReturn(ObtainAdvertReq req, ObtainAdvertRsp rsp,
									FilterResult filterResult, Map<Long, AdvertFilterVO> validAdverts,
									AppDetail appDetail, AdvertFilter advertFilter) throws TuiaException {
		// 判断系统活动
		boolean isAdvert = doTuiaActivityAdvert(req, rsp, filterResult, validAdverts, advertFilter);
		if (isAdvert) {
			return true;
		}

		//判断业务活动助推是否存在有效的广告方案
		boolean isWhiteList = doBusinessActivityWhiteList(req, rsp, filterResult, validAdverts, advertFilter);
		if (isWhiteList) {
			return true;
		}

		// 判断自定义白名单场景
		boolean doAppWhiteListRsp = doAppWhiteList(req, rsp, filterResult, appDetail, validAdverts, StrategyBeans.shieldingStrategyMap.get(rsp.getStrategyType()),advertFilter);
		if (doAppWhiteListRsp) {
			return true;
		}
		return false;
	}
	@CatTransaction(type = "obtainAdvert", name = "recommendAdvert")
	public Map<Long, AdvertFilterVO> recommendAdvert(Map<Long, AdvertFilterVO> validAdverts,
													 AdvQueryParam advQueryParam, FilterResult filterResult,ObtainAdvertReq req,ObtainAdvertRsp rsp,
													 ConsumerDto consumerDto,AppDetail appDetail,AdvertFilter advertFilter) throws TuiaException {
		//设置推荐所用参数信息
		advertPreFilterService.secondBuildAdvQueryParam(advQueryParam, req, filterResult);
		//推荐广告
		advertRecommendService.doObtainRecommendAdvert(req, rsp, filterResult, validAdverts, advQueryParam, consumerDto, appDetail, advertFilter);
		// Returns the same map instance it received. Any change the recommendation made happened
		// in place.
		return validAdverts;
	}

	/**
	 * 构建参数，包括广告，app，活动
	 *
	 * @param req
	 * @param rsp
	 * @return
	 * @throws Exception
	 */
	public BuildParametersRtn buildParameters(ObtainAdvertReq req, ObtainAdvertRsp rsp) throws Exception {
		try {
		    // 提前异步查询用户历史点击次数
            Map<String, Integer> allUserAdxMap = new HashMap<>();
            // Started before validation so that the history lookup overlaps with the rest of the
            // parameter build. The task writes into allUserAdxMap while it runs and returns the
            // per-advert click counts.
            FutureTask<Map<Long, Integer>> allUserTimesMapTask = null;
            try {
                // 获取近N天的用户点击次数map 非同步
                int recordKeepDays = serviceManager.getIntValue("advert.repeat.record.keep.days");
                allUserTimesMapTask = new FutureTask<>(() -> consumerRecordSerivce.getHistoryAdvertTimes(req, recordKeepDays, allUserAdxMap));
                executor1.submit(allUserTimesMapTask);
            } catch (Exception e) {
                logger.error("EngineServiceImpl.buildParameters 用户记录异步开启异常：", e);
            }

			//请求参数检验。
			checkObtainAdvertReq(req);
			boolean activityPriorityCondition = commonService.isMeetActivityPriorityCondition(req.getLogExtMap(), req.getIpAreaDto());

            //标准dmp人群包标签
            DeviceTagDto deviceTagDto = advertPreFilterService.getDmpTagData(req.getDeviceId(), activityPriorityCondition);
			// One FilterResult is created per request here. The returned BuildParametersRtn hands
			// it to obtainAdvert and every later stage.
			FilterResult filterResult = new FilterResult(req, null);

            //获取广告投放时，所必需的用户城市信息等
            AdvQueryParam advQueryParam = this.commonService.ipGeoAnalysis(req.getIp(), req.getIpAreaDto(), req.getLogExtMap(), req.getDeviceId(), activityPriorityCondition, deviceTagDto, filterResult);
            // When the switch is on, the operator comes from the request's netCarrier instead of
            // the IP lookup. A null carrier becomes the OTHER code, for example null gives
            // OperatorsEnum.OTHER's code and 3 gives "3".
            if (apolloPanGuService.getIdMapStrIsOne("ip.beacon.replace.switch")) {
                Integer netCarrier = req.getNetCarrier();
                String netCarrierStr = null == netCarrier ? OperatorsEnum.OTHER.getCode().toString() : netCarrier + "";
                advQueryParam.setOperators(netCarrierStr);
            }

            String cityId = advQueryParam.getRegionId();
			filterResult.setCityId(cityId);
            // Only a non-null region tag set is written, and it is stored as a JSON string.
            Optional.ofNullable(deviceTagDto.getRegionInfoTags()).ifPresent(temp -> filterResult.setDmpRegion(JSON.toJSONString(temp)));

			//第三方dmp 人群包标签
			Map<String, String> newUserDmpTagsMap = this.interestAdvertTagFilter.getThirdPartDmpTag(req);

            DeviceFilterDto deviceData = this.advertPreFilterService.getDeviceFilterDto(req.getDeviceId());

			RepeatTestGroup repeatTestGroup = this.repeatAdvertTestService.calculateRepeatTestGroup(req.getConsumerId());
			// 放实验分组信息到上下文
			if (null == req.getLogExtExpMap()) {
				req.setLogExtExpMap(new HashMap<>());
			}
			// A missing group or group name is recorded as "default" both on FilterResult and in
			// the experiment log map. Only a real group is also placed on advQueryParam, together
			// with its interval.
			if (null == repeatTestGroup || null == repeatTestGroup.getGroup()) {
				filterResult.setRepeatTestGroup("default");
				req.getLogExtExpMap().put("repeatTestGroup", "default");
			} else {
				advQueryParam.setRepeatTestGroup(repeatTestGroup);
				filterResult.setRepeatTestGroup(repeatTestGroup.getGroup());
				filterResult.setRepeatTestGroupInterval(repeatTestGroup.getInterval());
				req.getLogExtExpMap().put("repeatTestGroup", repeatTestGroup.getGroup());
			}

			addToLogExtExpMap(req);

			//大禹深度转化场景流量切割
			this.transferDayuService.dayuCutByMajorOcpc(req, advQueryParam);

			// abtest分流
			String layerCode = buildLayerCode(req);
			// The layer code lists the experiment layers to evaluate. The single ABResult feeds
			// both the app-limit and the net-carrier experiment parameter builders below.
			ABResult abResult = flowRouterService.abtestHandleResult(req, layerCode);

			this.transferService.transferAbtestData(req, advQueryParam);
			this.expAppLimitReleaseService.buildExpParam(req, advQueryParam, abResult);
			this.expNetCarrierService.buildExpParam(advQueryParam, abResult);

			SpmLog.log(req,"1");
			bagCityIdInLogMap(req, cityId);
			bagDmpPackageInLogMap(req, deviceTagDto, newUserDmpTagsMap);

			StatRequestJsonLog.log(req);

			List<ConsumerInteractiveRecordDO> consumerVOList = new ArrayList<>();
			// A failure to read interaction records is logged and treated as an empty history, so
			// the request still proceeds.
			try {
				consumerVOList = CatUtils.executeInCatTransaction(() -> getConsumerRecord(req.getConsumerId()), "buildParametersWzj", "getConsumerRecord");
			} catch (Throwable throwable) {
				logger.error("EngineServiceImpl.buildParameters.getConsumerRecord 报错了", throwable);
			}

			//疑似是成功转化的广告id
			List<Long> receiveAdvertIds = this.advertOrderCacheService.getReceiveAdvertIds(consumerVOList, advQueryParam);

            // Keeps only records whose JSON has no dspId. A record whose JSON parses to null is
            // kept as well, which drops the DSP-originated clicks from the consumer list.
            List<ConsumerInteractiveRecordDO> consumerList = consumerVOList.stream().filter(dto -> {
                ConsumerRecordJsonVO vo = JSON.parseObject(dto.getJson(), ConsumerRecordJsonVO.class);
                return vo == null || vo.getDspId() == null;
            }).collect(Collectors.toList());
            consumerService.setFilterResultConsumeList(filterResult, consumerList);

			List<ConsumerInteractiveRecordDO> todayConsumeList = filterResult.getTodayConsumeList();
			//判断当前用户当天参与活动是否超过了一定的次数
            checkActivityLimit(req.getConsumerId(), req.getActivityId(), todayConsumeList, req.getActReceiveType());

            AppDetail appDetail = this.mediaCacheService.getAppDetailCache(req.getAppId(), req.getSlotId(), rsp, req.getProxy(), cityId, req);

			//获取屏蔽策略
			ShieldStrategyVO shieldStrategyVO = appDetail.getShieldStrategyVO();
			// appDetail must carry a shield strategy, because it is dereferenced directly here and
			// passed on to buildAdvQueryParam.
			filterResult.setShieldMaterialTags(shieldStrategyVO.getShieldMaterialTags());

			ConsumerDto consumerDto = new ConsumerDto();
			consumerDto.setConsumerId(req.getConsumerId());
			consumerDto.setDeviceId(req.getDeviceId());
			AdvQueryParam advQueryParamTmp = advQueryParam;
			List<ConsumerInteractiveRecordDO> consumerVOListTmp = consumerList;
			try {
                // Replaces advQueryParam with the fully built one. Checked exceptions are
                // rethrown. Any other Throwable is logged and leaves the earlier IP-based param in
                // place.
                advQueryParam = CatUtils.executeInCatTransaction(() -> advertPreFilterService.buildAdvQueryParam
                        (advQueryParamTmp, req, rsp, shieldStrategyVO, consumerVOListTmp,
                                receiveAdvertIds, consumerDto, filterResult, deviceTagDto, newUserDmpTagsMap), "buildParametersWzj", "buildAdvQueryParam");
			} catch (Throwable throwable) {
                if (throwable instanceof Exception) {
                    throw (Exception) throwable;
                }
                logger.error("EngineServiceImpl.buildParameters error", throwable);
			}

			advQueryParam.setDeviceFilterDto(deviceData);
			advQueryParam.setActivitySceneType(req.getActivitySceneType());
			advQueryParam.setVideoSpecification(req.getVideoSpecification());
			SimilarAdvertStatLog.log(advQueryParam.getSimilarAdvertLogList());

			// Copies device, location and exposure fields from the rebuilt param. It must come
			// after buildAdvQueryParam so that the copied values are final.
			buildFilterResult(filterResult, advQueryParam);

			SlotDO sd = appDetail.getSlotDO();
			if(sd != null) {
				filterResult.setSlotTagQueryTime(sd.getSlotTagQueryTime());
			}

			AppDO ad = appDetail.getAppDO();
			if(ad != null) {
				filterResult.setAppTagQueryTime(ad.getAppTagQueryTime());
			}

			filterResult.setAdvertSelectedDto(advQueryParam.getAdvertSelectedDto());

			filterResult.setAdvertAndMaterial4AdDtoSet(advQueryParam.getAdvertAndMaterial4AdDtoSet());

			// 获取近N天的用户点击次数Map 非同步
            Map<Long, Integer> allUserTimesMap = new HashMap<>();
            // Joins the history task started at the top. On any failure the counts stay an empty
            // map. allUserAdxMap is attached after the join, so it holds whatever the task wrote.
            try {
                if (null != allUserTimesMapTask) {
                    allUserTimesMap = allUserTimesMapTask.get();
                }
            } catch (Exception e) {
                logger.error("EngineServiceImpl.buildParameters 用户记录异步获取点击数异常：", e);
            }
            filterResult.setAllUserTimesMap(allUserTimesMap);
            filterResult.setAllUserAdxMap(allUserAdxMap);

			return new BuildParametersRtn(filterResult, advQueryParam, appDetail,
					shieldStrategyVO, cityId, consumerDto);
		} catch (Exception e) {
			if (!(e instanceof TuiaException)) {
				logger.error("buildParameters error", e);
			}
			throw e;
		}
	}

	private String buildLayerCode(ObtainAdvertReq req) {
		// Always starts with the app-limit experiment layer. On GSM networks the net-carrier layer
		// is appended after a comma, giving a value of the form "L1,L2".
		StringBuilder layerCodeBuilder = new StringBuilder();
		layerCodeBuilder.append(this.expAppLimitReleaseService.getLayerCode());
		if (Objects.equals(NetTypeEnum.GSM.getCode(), req.getNetType())) {
			layerCodeBuilder.append(",").append(this.expNetCarrierService.getLayerCode());
		}
		return layerCodeBuilder.toString();
	}


	/**
	 * 将dmp人群包记录到日志，过长时截断
	 */
	private ObtainAdvertReq bagDmpPackageInLogMap(ObtainAdvertReq req, DeviceTagDto deviceTagDto, Map<String, String> newUserDmpTagsMap) {
		// Offline and business tag packages come first, followed by third-party DMP tags whose
		// value is "1". Other values, including null, are skipped.
		List<String> packageList = new LinkedList<>();
		//dmp 吐出，多个人群包逗号分隔
		Optional.ofNullable(deviceTagDto.getOfflineTagPackage()).ifPresent(tags -> packageList.addAll(tags));
		Optional.ofNullable(deviceTagDto.getBusinessTagPackage()).ifPresent(tags -> packageList.addAll(tags));

		newUserDmpTagsMap.forEach((key, value) -> {
			if (null != value && "1".equals(value)) {
				packageList.add(key);
			}
		});

		String packageStr = StringTool.getStringByList(packageList);
		// Example: a 3 100-character string is cut by dealStr to at most 3 000 characters ending
		// before a comma, and dmpPackageIsTooLong is set to "1".
		if (packageStr.length() > DMP_CUT_LENGTH) {
			req.getLogExtMap().put("dmpPackage", dealStr(packageStr, DMP_CUT_LENGTH));
			req.getLogExtMap().put("dmpPackageIsTooLong", "1");
		} else {
			req.getLogExtMap().put("dmpPackage", packageStr);
			req.getLogExtMap().put("dmpPackageIsTooLong", "0");
		}
		return req;
	}


	private String dealStr(String packageStr, int length) {
		try {
			// Example with length 4: "a,b,c" is cut to "a,b,", the last comma sits at index 3, and
			// the result is "a,b". If no comma exists after index 0 the result is "".
			String substring = packageStr.substring(0, length);
			int index = substring.lastIndexOf(",");
			return index > 0 ? substring.substring(0, index) : "";
		} catch (Exception e) {
			logger.error("dmp 日志截断异常", e);
		}
		return "";
	}

	/**
	 * @param advertFilter     输出保存的日志
	 * @param filterResult     之前过滤的结果
	 * @param advertFilterVOMap 可用的广告id
	 *
	 */
	public void packAdvertFilterLog(AdvertFilter advertFilter, FilterResult filterResult,
                                    Map<Long, AdvertFilterVO> advertFilterVOMap) {
		// An empty or null candidate map adds nothing, not even the extra reasons from
		// addOtherFilter.
		if (MapUtils.isEmpty(advertFilterVOMap)) {
			return;
		}

		Long advertId = filterResult.getSuccessId();
		Long orientationId = filterResult.getPlanId();
		Set<AdvertFilterType> advertFilterList = advertFilter.getReason();
		// Every advert and orientation pair still in the map is marked with the reason for the
		// final FilterResult type, except the one pair that was delivered. A pair matches only
		// when both successId and planId equal it.
		advertFilterVOMap.forEach((k,v)->{
			Set<AdvertPriceVO> orientationSets = v.getAdvertPriceVOSortedSet();
			orientationSets.forEach(vo-> {
				if (!k.equals(advertId) || !vo.getAdvertOrientationPackageId().equals(orientationId)) {
					advertFilterList.add(new AdvertFilterType(v.getAdvertId(), vo.getAdvertOrientationPackageId(), fetchFilterType(filterResult)));
				}
			});
		});

		addOtherFilter(advertFilterList,filterResult);
		advertFilter.setReason(advertFilterList);
	}

	/**
	 *
	 * 其他流程或接口过滤的广告id
	 */
	private void addOtherFilter(Set<AdvertFilterType> advertFilterList, FilterResult filterResult) {
		// Each block below adds pairs with remove followed by add. Set.add keeps an existing equal
		// element, so removing first lets the new reason code win if AdvertFilterType equality
		// ignores the reason.
		Map<Long, AdvertFilterVO> nezhaFilterMap = filterResult.getNezhaFilterMap();
		List<RecommendOrient> recomAdIds = filterResult.getRecomAdIds();
		List<RecommendOrient> recomFreeAdIds = filterResult.getRecomFreeAdIds();
		Integer nezhaLaunchStatus = filterResult.getNezhaLaunchStatus();
		Long rcmdAdvertId = filterResult.getRcmdAdvertId();
		Long rcmdPackageId = filterResult.getRcmdPackageId();

		// 推荐前过滤
		if (MapUtils.isNotEmpty(nezhaFilterMap)) {
			//一样的广告一样的方案，会替换一下之前存进去的
			nezhaFilterMap.forEach((k,v)-> v.getAdvertPriceVOSortedSet().forEach(vo -> {
				AdvertFilterType advertFilterType = new AdvertFilterType(k, vo.getAdvertOrientationPackageId(), AdvertFilterTypeEnum.BEFORE_RECOMMEND.getCode());
				advertFilterList.remove(advertFilterType);
				advertFilterList.add(advertFilterType);
			}));
		}

		// 推荐未命中
		if (CollectionUtils.isNotEmpty(recomAdIds)) {
			recomAdIds.forEach(vo -> {
				Long ad = vo.getAd();
				Long pk = vo.getPk();
				// Skipped only when the recommender launched successfully and this is the
				// recommended advert and package. Otherwise the pair is marked as a recommendation
				// failure.
				if (!Objects.equals(1, nezhaLaunchStatus) || !ad.equals(rcmdAdvertId) || !pk.equals(rcmdPackageId)) {
					AdvertFilterType advertFilterType = new AdvertFilterType(ad, pk, AdvertFilterTypeEnum.RECOMMEND_FAILED.getCode());
					advertFilterList.remove(advertFilterType);
					advertFilterList.add(advertFilterType);
				}

			});
		}

		// 免费推荐未命中
		if (CollectionUtils.isNotEmpty(recomFreeAdIds)) {
			recomFreeAdIds.forEach(vo -> {
				Long ad = vo.getAd();
				Long pk = vo.getPk();
				// Same rule as the paid list above: free recommendations also get RECOMMEND_FAILED
				// unless they are the launched advert and package.
				if (!Objects.equals(1, nezhaLaunchStatus) || !ad.equals(rcmdAdvertId) || !pk.equals(rcmdPackageId)) {
					AdvertFilterType advertFilterType = new AdvertFilterType(ad, pk, AdvertFilterTypeEnum.RECOMMEND_FAILED.getCode());
					advertFilterList.remove(advertFilterType);
					advertFilterList.add(advertFilterType);
				}
			});
		}

	}

	//将过滤结果类型映射为过滤原因
	private String fetchFilterType(FilterResult filterResult) {
		String result = "";
		int type = filterResult.getType();
		// Types 12 and 33 come from doAppWhiteList, 13 from doBusinessActivityWhiteList, 16 from
		// doTuiaActivityAdvert and 81 from doDmpDataTest. Any type without a case maps to UNKNOW.
		switch (type) {
			case 12:
			case 33:
				result = AdvertFilterTypeEnum.APP_WHITE.getCode();
				break;
			case 13:
				result = AdvertFilterTypeEnum.ACTIVITY_WHITE.getCode();
				break;
			case 16:
				result = AdvertFilterTypeEnum.ACTIVITY_ADVERT.getCode();
				break;
			case 81:
				result = AdvertFilterTypeEnum.DMP_TEST.getCode();
				break;
			case 87:
				result = AdvertFilterTypeEnum.NEW_APP_TEST.getCode();
				break;
			default:
				result = AdvertFilterTypeEnum.UNKNOW.getCode();
				break;
		}
		return result;
	}

	/**
	 * @param filterResult
	 * @param validAdverts 待投放所有广告信息
	 * @return Map<Long, AdvertFilterVO> 命中重复投放规则后的广告
	 */
	public Map<Long, AdvertFilterVO> repeatLunch(FilterResult filterResult, Map<Long, AdvertFilterVO> validAdverts, AdvQueryParam advQueryParam, AdvertFilter advertFilter) {
		//交易信息处理
		this.tradeAppRepeatLunchService.buildTradeAppRepeatLunchType(filterResult);
		Map<Long, AdvertFilterVO> resultMap = this.tradeAppRepeatLunchService.tradeAppRepeatLunch(filterResult, validAdverts);
		//资源重复投放处理
		resultMap = this.resourcesRepeatLunchService.resourcesRepeatLunch(filterResult,resultMap,advQueryParam.getPlatform());
		//过滤的广告id，重复投放
		recordRepeatLunchDiffInFilterResult(filterResult, validAdverts, resultMap, advertFilter);

		return resultMap;
	}

	private void recordRepeatLunchDiffInFilterResult(FilterResult filterResult, Map<Long, AdvertFilterVO> validAdverts,
                                                     Map<Long, AdvertFilterVO> resultMap, AdvertFilter advertFilter) {
		// entriesOnlyOnLeft holds the ids present in validAdverts but missing from resultMap. An
		// advert kept with a changed value is not recorded here.
		MapDifference<Long, AdvertFilterVO> diffMap = Maps.difference(validAdverts, resultMap);
		if (!diffMap.areEqual()) {
			Map<Long, AdvertFilterVO> filterMap = diffMap.entriesOnlyOnLeft();
			if (MapUtils.isNotEmpty(filterMap)) {
				Set<AdvertFilterType> reason = advertFilter.getReason();
				// A null reason set on advertFilter means nothing is recorded. Each orientation of
				// a removed advert gets its own REPEAT_LUNCH entry.
				if (null != reason && MapUtils.isNotEmpty(filterMap)) {
					for (AdvertFilterVO filterAdvert : filterMap.values()) {
						Set<AdvertPriceVO> orientationSets = filterAdvert.getAdvertPriceVOSortedSet();
						if (null != orientationSets) {
							orientationSets.forEach(vo-> reason.add(new AdvertFilterType(vo.getAdvertId(), vo.getAdvertOrientationPackageId(), AdvertFilterTypeEnum.REPEAT_LUNCH.getCode())));
						}
					}
				}
			}
		}
	}

	/**
	 * 标准人群包测试
	 *
	 * @param
	 * @return
	 */
	public Boolean doDmpDataTest(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult, Map<Long, AdvertFilterVO> validAdverts
			, List<String> userInterest, AdvertFilter advertFilter) throws TuiaException {
		//开关
		Boolean flag = AdvertSystemConfigureConstants.dmpSwitch;
		// With the switch off the candidate map is left untouched and the later stages continue.
		if (!flag) {
			return flag;
		}
		//将人群包拆开，广告下的投放方案，作为判定
		List<DmpAdvertDO> dmpAdvertDOS = this.refreshDmpAdvertHandler.getDmpAdverts();
		Map<Long, List<DmpAdvertDO>> dmpAdvertDOSMap = dmpAdvertDOS.stream().collect(Collectors.groupingBy(DmpAdvertDO::getAdvertId));

		// The helper map wraps each candidate so that orientations can be removed per advert.
		// Changes reach validAdverts only through writeBackToValidAdvertsMap.
		Map<Long, PartAdvertFilterVO> helpValidAdvertsMap = convertToHelpValidAdvertsMap(validAdverts);
		//获取用户在数据库的数据
		String deviceKey = getDeviceKey(req);
		// Without any device identifier no crowd data can be checked, so every DMP-bound
		// orientation is dropped from the candidates and the flow continues.
		if (StringUtils.isEmpty(deviceKey)) {
			// 删除所有标准dmp相关广告方案
			dmpAdvertDOSMap.forEach((key, value) ->
					Optional.ofNullable(helpValidAdvertsMap.get(key)).ifPresent(partAdvertFilterVO -> partAdvertFilterVO.remove(value))
			);
			writeBackToValidAdvertsMap(helpValidAdvertsMap, validAdverts);
			return false;
		}
		//用户的标签数据，tags [1,2]  notTags [3,4]
		Map<String, Object> tagMap = getTagMapByDeviceKey(deviceKey, userInterest);
		if (null == tagMap) {
			// 删除所有标准dmp广告方案
			dmpAdvertDOSMap.forEach((key, value) ->
					Optional.ofNullable(helpValidAdvertsMap.get(key)).ifPresent(partAdvertFilterVO -> partAdvertFilterVO.remove(value))
			);
			writeBackToValidAdvertsMap(helpValidAdvertsMap, validAdverts);
			return false;
		}
		filterResult.setDmpTagMap(tagMap);
		// The hit list is the one getTagMapByDeviceKey builds from userInterest.
		List<String> tagHit = (List<String>) tagMap.get("tags+1");
		if (CollectionUtils.isEmpty(dmpAdvertDOS)) {
			return false;
		}
		//按优投、非优投分组
		Map<Integer, List<DmpAdvertDO>> dmpAdvertMap = dmpAdvertDOS.stream().filter(x -> ifContainsOrient(helpValidAdvertsMap, x))
				.collect(Collectors.groupingBy(DmpAdvertDO::getPutOnType));
		if (dmpAdvertMap == null || dmpAdvertMap.size() == 0) {
			return false;
		}
		//有效广告优先级
		Map<Long, Integer> validAdvertOrderLevelMap = this.serviceManager.queryValidAdvertOrderLevel();
		//优投标准人群包
		List<DmpAdvertDO> hitExcellDmpAdverts = null;
		List<DmpAdvertDO> excellDmpAdverts = dmpAdvertMap.get(CommonConstants.EXCELL_PUT_ON);
		if (CollectionUtils.isNotEmpty(excellDmpAdverts)) {
			//优投中未给定人群包 或者人群包命中
			hitExcellDmpAdverts = excellDmpAdverts.stream().filter(x -> "0".equals(x.getMatchState()) || tagHit.contains(x.getTestTag())).collect(Collectors.toList());
		}
		List<AdvertFilterVO> advertFilterVOList = null;
		if (CollectionUtils.isNotEmpty(hitExcellDmpAdverts)) {
			//优投
			advertFilterVOList = priceComplete(helpValidAdvertsMap, validAdverts, validAdvertOrderLevelMap, hitExcellDmpAdverts, CommonConstants.EXCELL_PUT_ON);
		}
		// A non-empty excellent list means delivery is tried only from those adverts, ordered by
		// priority, with type 81. The DMP result decides the request.
		if (CollectionUtils.isNotEmpty(advertFilterVOList)) {
			filterResult.setType(81);
			filterResult.setDmpAdvertDOS(hitExcellDmpAdverts);
			doObtainAdvert(req, rsp, advertFilterVOList, filterResult, advertFilter);
			return rsp.isResult();
		} else {
			//非优投
			List<DmpAdvertDO> hitOridinaryDmpAdverts = Lists.newArrayList();
			List<DmpAdvertDO> oridinaryDmpAdverts = dmpAdvertMap.get(CommonConstants.ORIDINARY_PUT_ON);
			if (CollectionUtils.isNotEmpty(oridinaryDmpAdverts)) {
				hitOridinaryDmpAdverts = oridinaryDmpAdverts.stream()
						.filter(x -> tagHit.contains(x.getTestTag()) || "0".equals(x.getMatchState())).collect(Collectors.toList());
			}
			if (CollectionUtils.isNotEmpty(hitOridinaryDmpAdverts)) {
				// Keys take the form advertId#orientId, for example "12#34", so the same advert
				// with another orientation is not treated as hit.
				List<String> hitOridinaryDmpAdvertIds = hitOridinaryDmpAdverts.stream().map(dto -> dto.getAdvertId() + "#" + dto.getOrientId()).collect(Collectors.toList());
				dmpAdvertDOS.forEach(dto -> {
					Long advertId = dto.getAdvertId();
					Long orientId = dto.getOrientId();
					// Only rows with match state "1" that were not hit are removed. State "0" rows
					// stay, so the normal flow still sees them.
					if ("1".equals(dto.getMatchState()) && !hitOridinaryDmpAdvertIds.contains(dto.getAdvertId() + "#" + dto.getOrientId())) {
						Optional.ofNullable(helpValidAdvertsMap.get(advertId)).ifPresent(partAdvertFilterVO -> partAdvertFilterVO.remove(orientId));
					}
				});
				filterResult.setDmpAdvertDOS(hitOridinaryDmpAdverts);
				writeBackToValidAdvertsMap(helpValidAdvertsMap, validAdverts);
				return false;
			}
			//删除所有标准dmp广告方案 立即回写
			dmpAdvertDOSMap.forEach((key, value) ->
					Optional.ofNullable(helpValidAdvertsMap.get(key)).ifPresent(partAdvertFilterVO -> partAdvertFilterVO.remove(value)));
			writeBackToValidAdvertsMap(helpValidAdvertsMap, validAdverts);
			return false;
		}
	}

	private Boolean ifContainsOrient(Map<Long, PartAdvertFilterVO> helpValidAdvertsMap, DmpAdvertDO x) {
		PartAdvertFilterVO partAdvertFilterVO;
		if (null != helpValidAdvertsMap && null != x && null != x.getAdvertId() &&
				null != (partAdvertFilterVO = helpValidAdvertsMap.get(x.getAdvertId()))) {
			// Whether the orientation is present is decided by PartAdvertFilterVO.containsOrient.
			// A null map, row or advert id gives false.
			return partAdvertFilterVO.containsOrient(x);
		}
		return false;
	}

	private Map<Long, PartAdvertFilterVO> convertToHelpValidAdvertsMap(Map<Long, AdvertFilterVO> validAdvertsMap) {
		Map<Long, PartAdvertFilterVO> helpMap = new HashMap<>();
		validAdvertsMap.forEach((key, value) -> helpMap.put(key, new PartAdvertFilterVO(value)));
		return helpMap;
	}

	private void writeBackToValidAdvertsMap(Map<Long, PartAdvertFilterVO> helpMap, Map<Long, AdvertFilterVO> validAdvertsMap) {
		// Iterates over a copy of the key set so that adverts can be removed from validAdvertsMap
		// inside the loop.
		Set<Long> advertIds = new HashSet<>(validAdvertsMap.keySet());
		for (Long advertId : advertIds) {
			PartAdvertFilterVO partAdvertFilterVO = helpMap.get(advertId);
			// An advert survives only if its helper still has orientations left. Otherwise the
			// whole advert is removed from the candidates.
			if (null != partAdvertFilterVO && null != partAdvertFilterVO.getAdvertPriceVOMap() && !partAdvertFilterVO.getAdvertPriceVOMap().isEmpty()) {
				AdvertFilterVO advertFilterVO = validAdvertsMap.get(advertId);
				partAdvertFilterVO.writeBackToAdvertFilterVO(advertFilterVO);
			} else {
				validAdvertsMap.remove(advertId);
			}
		}
	}

	/**
	 * 按广告优先级排序有效广告
	 * 优投时只保留命中标准人群包的广告方案
	 *
	 * @param hitDmpAdverts 命中的标准人群包广告方案
	 * @param validAdverts  有效广告
	 **/
	private List<AdvertFilterVO> priceComplete(Map<Long, PartAdvertFilterVO> helpValidAdvertsMap,
											   Map<Long, AdvertFilterVO> validAdverts,
											   Map<Long, Integer> validAdvertOrderLevelMap,
											   List<DmpAdvertDO> hitDmpAdverts,
											   Integer type) {
        if (CollectionUtils.isEmpty(hitDmpAdverts)) {
            return validAdverts.values().stream().collect(Collectors.toList());
        }
        int validAdvertIdsSize = validAdvertOrderLevelMap.size();

		List<AdvertFilterVO> advertFilterVOList = validAdverts.values().stream()
				.map(dto -> {
					// Adverts missing from the priority map get the map size as their order, which
					// places them after every ranked advert. Example: with {7:0, 9:1}, advert 11
					// gets order 2 and the sort gives 7, 9, 11.
					Integer order = Optional.ofNullable(validAdvertOrderLevelMap.get(dto.getAdvertId())).orElse(validAdvertIdsSize);
					dto.setOrder(order);
					return dto;
				})
				.sorted(Comparator.comparing(AdvertFilterVO::getOrder)).collect(Collectors.toList());
        // For excellent put-on, only adverts with hit DMP rows are kept, and each is cut down to
        // those hit orientations. An advert whose orientations all vanish is dropped.
        if (CommonConstants.EXCELL_PUT_ON.equals(type)) {
            List<AdvertFilterVO> rtnList = new LinkedList<>();
            final Map<Long, List<DmpAdvertDO>> hitDmpAdvertsMap = hitDmpAdverts.stream().collect(Collectors.groupingBy(DmpAdvertDO::getAdvertId));

            advertFilterVOList.forEach(advertFilterVO -> {
                Long advertId = advertFilterVO.getAdvertId();
				List<DmpAdvertDO> dmpAdvertDOS = hitDmpAdvertsMap.get(advertId);
                PartAdvertFilterVO partAdvertFilterVO = helpValidAdvertsMap.get(advertId);
                if (null != dmpAdvertDOS && !dmpAdvertDOS.isEmpty()) {
                    // 去掉除dmpAdvertDOS剩下的 并且判断是否还有剩余 回写
                    if (null == partAdvertFilterVO) {
                        logger.warn("dmptest 优投 存在不匹配");
                        return;
                    }
                    partAdvertFilterVO.removeOthers(dmpAdvertDOS);
                    if (!partAdvertFilterVO.getAdvertPriceVOMap().isEmpty()) {
                        partAdvertFilterVO.writeBackToAdvertFilterVO(advertFilterVO);
                        rtnList.add(advertFilterVO);
                    }
                }
            });
            advertFilterVOList = rtnList.stream().sorted(Comparator.comparing(AdvertFilterVO::getOrder)).collect(Collectors.toList());
        }

        return advertFilterVOList;
    }


	//根据deviceKey得到数据
	private Map<String, Object> getTagMapByDeviceKey(String deviceKey, List<String> userInterest) {
		//1命中 2未命中
		Map<String, String> deviceIdDmpData = this.queryDeviceIdDmpRepository.getDeviceIdDmpData(deviceKey, new StringBuilder(), new ArrayList<>());
		if (null == deviceIdDmpData || deviceIdDmpData.isEmpty()) {
			return null;
		}
		LinkedList<String> hitList = new LinkedList<>();
		LinkedList<String> notHitList = new LinkedList<>();
		// Keys whose value is "2" go to the not-hit list under "tags-1". The hit list under
		// "tags+1" is filled from userInterest, not from the repository data.
		deviceIdDmpData.forEach((key, value) -> {
			if ("2".equals(value)) {
				notHitList.add(key);
			}
		});
		if (CollectionUtils.isNotEmpty(userInterest)) {
			hitList.addAll(userInterest);
		}
		Map<String, Object> tagMap = new HashMap<>();
		tagMap.put("tags+1", hitList);
		tagMap.put("tags-1", notHitList);
		logger.info("标准dmp测试 查询设备：" + deviceKey + "得到的人群包为：" + JSON.toJSONString(tagMap));
		return tagMap;
	}

	private String getDeviceKey(ObtainAdvertReq req) {
		// Raw identifiers are tried first (imei, idfa, oaid) and hashed. Pre-hashed values
		// (imeiMd5, idfaMd5, oaidMd5) are used as they are. The first non-blank value wins.
		Map<String, String> logExtMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
		String deviceId = logExtMap.get("imei");
		if (StringUtils.isNotBlank(deviceId)) {
			return getRowKey(deviceId, false);
		}
		deviceId = logExtMap.get("idfa");
		if (StringUtils.isNotBlank(deviceId)) {
			return getRowKey(deviceId, false);
		}
		deviceId = logExtMap.get("oaid");
		if (StringUtils.isNotBlank(deviceId)) {
			return getRowKey(deviceId, false);
		}
		deviceId = logExtMap.get("imeiMd5");
		if (StringUtils.isNotBlank(deviceId)) {
			return getRowKey(deviceId, true);
		}
		deviceId = logExtMap.get("idfaMd5");
		if (StringUtils.isNotBlank(deviceId)) {
			return getRowKey(deviceId, true);
		}
		deviceId = logExtMap.get("oaidMd5");
		if (StringUtils.isNotBlank(deviceId)) {
			return getRowKey(deviceId, true);
		}
		return null;
	}

	private String getRowKey(String key, Boolean isMd5) {
		// The row key is the first four characters of the hex digest, a dash, then the whole
		// digest. For example, digest "0a1b2c..." gives "0a1b-0a1b2c...". Values shorter than 5
		// characters give null.
		String md5DeviceId = isMd5 ? key : MD5Util.toMD5String(key);
		if (md5DeviceId.length() < 5) {
			return null;
		}
		return md5DeviceId.substring(0, 4) + "-" + md5DeviceId;
	}

	private List<String> getTagByDeviceId(String deviceId) {
		if (null == deviceId || deviceId.length() < 4) {
			return Collections.emptyList();
		}
		// Same row-key layout as getRowKey, but built from an id that is already hashed. Only tags
		// with value "1" are returned.
		String rowKey = deviceId.substring(0, 4) + "-" + deviceId;
		Set<String> strings = this.queryDeviceIdDmpRepository.getDeviceIdDmpData(rowKey, new StringBuilder(), new ArrayList<>())
				.entrySet().stream().filter(entry -> "1".equals(entry.getValue())).map(entry -> entry.getKey()).collect(Collectors.toSet());
		logger.info("标准dmp测试 查询设备：" + deviceId + "得到的人群包为：" + Arrays.toString(strings.toArray()));
		return new LinkedList<>(strings);
	}

	/**
	 * 执行dsp位比价校验
	 *
	 * @param req
	 * @param rsp
	 * @param appDetail
	 * @param advQueryParam
	 * @param filterResult
	 * @return
	 */
	private boolean doRiskSoltDirection(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult,
                                        ShieldStrategyVO shieldStrategyVO, AppDetail appDetail,
                                        List<ConsumerInteractiveRecordDO> todayConsumerVOList, AdvQueryParam advQueryParam, AdvertFilter advertFilter) throws TuiaException {
		try {
			DBTimeProfile.enter("doRiskSoltDirection");
			// True marks a slot-direction hit. riskCheat is then set to "2" and a privilege
			// delivery is tried with type 88.
			boolean slotDirectionCheck = this.riskChectService.validateSoltDirection(req, todayConsumerVOList);
			filterResult.setRiskCheat(slotDirectionCheck ? "2" : "0");
			if (!slotDirectionCheck) {
				return false;
			}
			filterResult.setType(88);
			privilegeFilter(filterResult, req, shieldStrategyVO, filterResult.getCityId(), rsp, appDetail, advQueryParam, advertFilter);
			if (!rsp.isResult()) {
				// The hit did not yield an advert, so the marker is reset to "0" and false lets
				// the normal flow continue.
				filterResult.setRiskCheat("0");
			}
			return rsp.isResult();
		} catch (Exception e) {
			logger.error("doRiskSoltDirection error! slotId = {}, consumerId = {} ", req.getSlotId(), req.getConsumerId(), e);
		} finally {
			DBTimeProfile.release();
		}
		return false;
	}

	/**
	 * 执行风控接口调用及分流逻辑
	 *
	 * @param req
	 * @param rsp
	 * @param filterResult
	 * @throws TuiaException
	 */
	public Map<String, Integer> doRiskCheck(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult,
                                            ShieldStrategyVO shieldStrategyVO, AppDetail appDetail,
                                            AdvQueryParam advQueryParam, AdvertFilter advertFilter) throws TuiaException {
		Map<String, Integer> mapRiskResult = new HashMap<>();
		// Flag 1 tells obtainAdvert to return rsp at once, and flag 0 lets delivery continue. The
		// value is overwritten on every normal return path.
		mapRiskResult.put("flag", 1);
		try {
			DBTimeProfile.enter("doRiskCheck");
			boolean isRiskSlotDirection = doRiskSoltDirection(req, rsp, filterResult, shieldStrategyVO,
					appDetail, filterResult.getTodayConsumeList(), advQueryParam, advertFilter);
			if (isRiskSlotDirection) {
				//如果位比价已经给到结果了，就返回
                mapRiskResult.put("flag", 1);
                return mapRiskResult;
			}
			//有一部分流量过风控
			int random = new Random().nextInt(100);
			if (random >= Integer.valueOf(AdvertSystemConfigureConstants.riskPercent)) {
                mapRiskResult.put("flag", 0);
                return mapRiskResult;
			}
			//2.1 调用风控接口
			CatUtil.catLog(CatGroupEnum.CAT_102001.getCode());

			boolean flag = this.riskChectService.getRiskCheatStatus(req);
			filterResult.setRiskCheat(flag ? "1" : "0");
			if (!flag) {
                mapRiskResult.put("flag", 0);
                return mapRiskResult;
			}
			//2.2 命中作弊用户
			CatUtil.catLog(CatGroupEnum.CAT_102011.getCode());
			WarningUtils.markThresholdWarning("hitRiskCheat", catMonitorWarnThreshold.getHitRiskCheat());

			filterResult.setType(80);
			// A hit user inside the test share keeps type 80 but proceeds with normal delivery
			// instead of the privilege-only path.
			if (random < this.apolloConfig.getRiskTestPercent()) {
				mapRiskResult.put("flag", 0);
				return mapRiskResult;
			}

			//重新过过滤
			privilegeFilter(filterResult, req, shieldStrategyVO, filterResult.getCityId(), rsp, appDetail, advQueryParam, advertFilter);
			if (!rsp.isResult()) {
				filterResult.setRiskCheat("-1");
			}
            Integer temp = rsp.isResult() ? 1 : 0;
            mapRiskResult.put("flag", temp);
            return mapRiskResult;
		} catch (Exception e) {
			logger.error("风控接口异常! Exception:", e);
			// Any failure becomes a TuiaException. Because the task then completes exceptionally,
			// obtainAdvert's get() throws and the request continues without a risk decision.
			throw new TuiaException(ErrorCode.E0500037);
		} finally {
			DBTimeProfile.release();
		}
	}

	/**
	 * 手工投放
	 *
	 * @param req
	 * @param rsp
	 * @param filterResult
	 * @param validAdvertOrderLevelMap           有效广告优先级
	 * @return 按优先级排序后的广告列表
	 * @throws TuiaException
	 */
	private List<AdvertFilterVO> manualAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp,
											  FilterResult filterResult, Map<Long, AdvertFilterVO> validAdverts,
											  Map<Long, Integer> validAdvertOrderLevelMap, AdvertFilter advertFilter) throws TuiaException {

		//有效广告优先级
		Integer validAdvertIdsSize = validAdvertOrderLevelMap.size();
		List<AdvertFilterVO> advertFilterVOList = validAdverts.values().stream().map(dto -> {
			// Same ordering rule as priceComplete: unranked adverts get the map size as order and
			// sort last. The order is stored on the shared AdvertFilterVO objects.
			Integer order = Optional.ofNullable(validAdvertOrderLevelMap.get(dto.getAdvertId())).orElse(validAdvertIdsSize);
			dto.setOrder(order);
			return dto;
		}).sorted(Comparator.comparing(AdvertFilterVO::getOrder)).collect(Collectors.toList());

		//刚新增的广告目前只使用旧的广告，新广告/方案屏蔽掉
		advertFilterVOList.forEach(item -> item.getManualAdvertSet().removeIf(x -> Optional.ofNullable(x.getSupportStatus()).orElse(0) == 1));

		//付费广告
		List<AdvertFilterVO> expenseAdverts = advertFilterVOList.stream()
				.filter(item -> item.getManualAdvertSet().stream().anyMatch(x -> x.getFee() > 0)).collect(Collectors.toList());

		//降级投放付费广告
		filterResult.setType(83);
		// Delivery of paid adverts happens here with type 83. The full sorted list is still
		// returned, so doFreeAdverts can pick the zero-fee entries when this fails.
		doObtainAdvert(req, rsp, expenseAdverts, filterResult, advertFilter);

		return advertFilterVOList;
	}

	/**
	 * 降级广告投放
	 *
	 * @param filterResult
	 * @return
	 */
	public List<AdvertFilterVO> degradeAdverts(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult,
                                               Map<Long, AdvertFilterVO> validAdverts, Map<Long, AdvertFilterVO> newValidAdverts, AdvertFilter advertFilter) throws TuiaException {
		// The order map is fetched per call and decides the priority of every candidate in
		// manualAdvert.
		Map<Long, Integer> validAdvertOrderLevelMap = this.serviceManager.queryValidAdvertOrderLevel();
		return manualAdvert(req, rsp, filterResult, validAdverts, validAdvertOrderLevelMap, advertFilter);
	}

	private void updateConsumerLimit(ObtainAdvertReq req) {
		String limitAccountType = null;
		PlatformTypeEnum ua = PlatformTypeEnum.getByDesc(req.getUa());
		// Code 1 selects the Android degrade type, code 2 the iOS one, and any other code selects
		// UNKNOW. The result is written into the request log map.
		switch (ua.getCode()) {
			case 1:
				limitAccountType = AccountLimitTypeEnum.ANDROID_DEGRADE_NO_LIMIT.getCode();
				break;
			case 2:
				limitAccountType = AccountLimitTypeEnum.IOS_DEGRADE_NO_LIMIT.getCode();
				break;
			default:
				limitAccountType = AccountLimitTypeEnum.UNKNOW.getCode();
		}
		req.getLogExtMap().put("limitAccountType", limitAccountType);
	}

	/**
	 * 执行免费广告投放流程
	 *
	 * @param req
	 * @param rsp
	 * @param advertFilterVOList
	 */
	public void doFreeAdverts(ObtainAdvertReq req, ObtainAdvertRsp rsp, List<AdvertFilterVO> advertFilterVOList,
                              FilterResult filterResult, AdvertFilter advertFilter) throws TuiaException {

		// An advert is free when any manual entry has fee exactly 0. An advert with both paid and
		// free entries is a candidate here too.
		List<AdvertFilterVO> freeAdverts = advertFilterVOList.stream() //发送手工广告
				.filter(item -> item.getManualAdvertSet().stream().anyMatch(x -> x.getFee().equals(0L))).collect(Collectors.toList());

		//super白名单
		List<AdvertFilterVO> whiteAdverts = getWhiteAdverts(freeAdverts);

		// Type 84 is set before either delivery attempt, so both the whitelist pass and the
		// general free pass log under it.
		filterResult.setType(84);
		if (!whiteAdverts.isEmpty()) {
			doObtainAdvert(req, rsp, whiteAdverts, filterResult, advertFilter);
		}

		if (!rsp.isResult()) {
			Long todayMissCoupon = this.serviceManager.getTodayMissedCoupon();
			// Once today's missed count reaches the configured threshold times 10 000, every later
			// request sends. For example, threshold 5 means 50 000 misses.
			if (todayMissCoupon >= AdvertSystemConfigService.AdvertSystemConfigEnum.thksPartakeCount.getLongValue() * 10000L) {
				doObtainAdvert(req, rsp, freeAdverts, filterResult, advertFilter);
			} else {
				//增加一个随机数判断
				int rate = (int) (AdvertSystemConfigService.AdvertSystemConfigEnum.flowDistributionRate.getDoubleValue() * 100);
				int random = new Random().nextInt(100);
				if (random < rate) {
					//本次不发送
					CatUtil.log(CatGroupEnum.CAT_107018.getCode());
					this.serviceManager.incrTodayMissedCoupon();
				} else {
					//执行一次发送
					doObtainAdvert(req, rsp, freeAdverts, filterResult, advertFilter);
				}
			}
		}
	}

	/**
	 * 获取白名单中的免费广告
	 *
	 * @param freeAdverts
	 * @return
	 */
	private List<AdvertFilterVO> getWhiteAdverts(List<AdvertFilterVO> freeAdverts) {
		Set<Long> whiteAdvertIds = this.advertWhiteService.getAllAdvertWhite();
		if (whiteAdvertIds.isEmpty()) {
			return Collections.emptyList();
		}
		// Keeps the order of freeAdverts. An empty global whitelist short-circuits to an empty
		// list without scanning.
		return freeAdverts.stream().filter(x -> whiteAdvertIds.contains(x.getAdvertId())).collect(Collectors.toList());
	}


	/**
	 *
	 * @param filterResult
	 * @param advQueryParam
	 */
	private void buildFilterResult(FilterResult filterResult, AdvQueryParam advQueryParam) throws TuiaException {
		filterResult.setPutIndex(advQueryParam.getJoinNum());
		filterResult.setModel(advQueryParam.getPhoneModel());
		filterResult.setPriceSection(advQueryParam.getPhoneLevels());
		filterResult.setPhoneBrand(advQueryParam.getPhoneBrand());
		filterResult.setPhoneModelNum(advQueryParam.getPhoneModelNum());
		filterResult.setMultipleExposureIds(advQueryParam.getMultipleExposureIds());
		filterResult.setLimitAdvertTodayMap(advQueryParam.getLimitAdvertTodayMap());
		filterResult.setBrandName(advQueryParam.getBrandName());
		filterResult.setUa(advQueryParam.getPlatform());
		filterResult.setNetworkTypes(advQueryParam.getNetworkTypes());
		filterResult.setOperators(advQueryParam.getOperators());
		filterResult.setProvince(advQueryParam.getProvince());
		// The new-app test type always starts as the old-app value. A later stage may change it.
		filterResult.setNewAppTestType(NewAppAdvertTradeDO.APP_TYPE_OLD.toString());
		filterResult.setCity(advQueryParam.getCity());
	}

	public void privilegeFilter(FilterResult filterResult, ObtainAdvertReq req, ShieldStrategyVO shieldStrategyVO,
			String cityId, ObtainAdvertRsp rsp, AppDetail appDetail, AdvQueryParam advQueryParam, AdvertFilter advertFilter) throws TuiaException {
		// Acts only when nothing was delivered yet and the app is privileged. Otherwise
		// filterResult and rsp are left unchanged.
		if (!rsp.isResult()) {
			if (appPrivilegeService.isAppPrivilege(req.getAppId())) {
				Set<Long> validPrivileges = advertPrivilegeService.getValidPrivileges();

				AdvertFilterParamVO advertFilterDo = new AdvertFilterParamVO(filterResult, req, shieldStrategyVO, cityId, appDetail, rsp);
				//登录用户的福利投放过滤
				List<AdvertFilterVO> advertFilterVOList = privilegeFilterService
						.foreachAdvertCheck(validPrivileges, advertFilterDo, filterResult, advQueryParam);
				// The returned price belongs to the last advert tried, which is the delivered one
				// when rsp.isResult() is true.
				AdvertPriceVO advertPriceVO = sendAdvert(filterResult, advertFilterVOList, req, rsp, advertFilterDo, advertFilter);
				if (rsp.isResult()) {
					CatUtil.catLog(CatGroupEnum.CAT_102007.getCode());
					WarningUtils.markThresholdWarning("privilegeAdvert", catMonitorWarnThreshold.getPrivilegeAdvert());
					filterResult.setResultCode(ErrorCode.E0000000.getErrorCode());
					filterResult.setSuccessId(rsp.getAdvertId());
					filterResult.setAdvertOrderId(rsp.getAdvertOrderId());
					filterResult.setFee(advertPriceVO.getFee());
					// ChargeTypeEnum.getByCode must find the stored charge type, because its
					// description is read directly.
					filterResult.setChargeType(ChargeTypeEnum.getByCode(advertPriceVO.getChargeType()).getDesc());
					filterResult.setPackageType(advertPriceVO.getPackageType());
					filterResult.setPlanId(advertPriceVO.getAdvertOrientationPackageId());
				}
			}
		}

	}

	private AdvertPriceVO sendAdvert(FilterResult filterResult, List<AdvertFilterVO> advertFilterVOList,
			ObtainAdvertReq req, ObtainAdvertRsp rsp, AdvertFilterParamVO advertFilterDo, AdvertFilter advertFilter) throws TuiaException {

		AdvertPriceVO advertPriceVO = new AdvertPriceVO();
		// An empty candidate list returns a blank price object. privilegeFilter reads it only when
		// rsp has a result, so the blank object is never read.
		if (CollectionUtils.isEmpty(advertFilterVOList)) {
			return advertPriceVO;
		}

		for (AdvertFilterVO advertFilterVO : advertFilterVOList) {
			try {
				advertPriceVO = advertFilterVO.getManualMaxFeeAdvert();
				Long advertId = advertPriceVO.getAdvertId();
				AdvertVO advertVO = this.advertMapCacheManager.getAdvertCache(advertId);
				if (advertVO == null) {
					logger.info("privilegeFilter error, advertVO is null the advertId = [{}]", advertId);
					throw new TuiaException(ErrorCode.E0500003);
				}
				Long aFee = advertPriceVO.getFee();
				// Marks the response as a privilege delivery before finishBiz, so the flag is on
				// rsp whether or not the advert is accepted.
				rsp.setPrivilege(true);
				this.advertExposeService.finishBiz(req, rsp, advertId, advertVO, filterResult, advertPriceVO, aFee, advertFilter);
			} catch (Exception e) {
				// Failures are swallowed only when the FilterResult type is 80, the risk-hit path.
				// Then the next advert is tried. Any other type rethrows and ends the loop.
				if (advertFilterDo.getFilterResult().getType() != 80) {
					throw e;
				}
				logger.info("privilegeFilter risk engine hit error");
			}

			if (rsp.isResult()) {
				break;
			}

		}
		return advertPriceVO;
	}

	private AdvertPriceVO getAdvertMaxFee(AdvertFilterVO advertFilterVO) {
		// Null-safe wrapper, so doObtainAdvert can treat a missing advert and a missing price the
		// same way.
		if (advertFilterVO == null) {
			return null;
		}
		return advertFilterVO.getManualMaxFeeAdvert();
	}

	private ObtainAdvertReq bagCityIdInLogMap(ObtainAdvertReq req, String cityId) {
		// Writes the same three keys whether or not the map exists. A null activitySceneType is
		// logged as "0" and mainType is always "-1".
		if (req.getLogExtMap() != null) {
			req.getLogExtMap().put("cityId", cityId);
			req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(),
					Optional.ofNullable(req.getActivitySceneType()).map(type -> type.toString()).orElse("0"));
			req.getLogExtMap().put("mainType", String.valueOf("-1"));
		} else {
			Map<String, String> logExtMap = Maps.newHashMap();
			logExtMap.put("cityId", cityId);
			logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(),
					Optional.ofNullable(req.getActivitySceneType()).map(type -> type.toString()).orElse("0"));
			logExtMap.put("mainType", String.valueOf("-1"));
			req.setLogExtMap(logExtMap);
		}
		return req;
	}

	/**
	 * 执行自定义白名单分流场景
	 *
	 * @param req
	 * @param rsp
	 * @param appDetail
	 * @param filterResult
	 * @param hasValidAdverts
	 * @param shieldingStrategy
	 * @return
	 * @throws TuiaException
	 */
	public boolean doAppWhiteList(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult,
                                  AppDetail appDetail, Map<Long, AdvertFilterVO> hasValidAdverts, ShieldingStrategyService shieldingStrategy, AdvertFilter advertFilter) throws TuiaException {
		try {
			DBTimeProfile.enter("doAppWhiteList");
			// With no candidates nothing is filtered or delivered, and false lets the flow
			// continue.
			if (hasValidAdverts.size() == 0) {
				return false;
			}
			List<Long> whiteList = this.mediaCacheService.getWhiteList(appDetail, shieldingStrategy);

			if (CollectionUtils.isNotEmpty(whiteList)) {
				SlotDO slotDO = appDetail.getSlotDO();
				// Slots sorted by the external recommender do not deliver whitelist adverts
				// directly. They either narrow the candidates to the whitelist or leave them
				// untouched, and in both cases return false.
				if (appDetail.isHandledSlot() && slotDO != null) {
					if (isNzSort(slotDO, shieldingStrategy.getStrategyCode())) {
						Boolean isSendLuckybag = shieldingStrategy.isSendLuckybag(appDetail.getObjParam());
						if (!isSendLuckybag) {
							rsp.setDspCompare(false);
							Set<AdvertFilterType> advertFilterList = new HashSet<>();
							hasValidAdverts.forEach((k, v) -> {
								// Returning from the lambda skips whitelisted adverts. Every
								// orientation of a non-whitelisted advert gets an APP_WHITE
								// reason.
								if (whiteList.contains(k)) {
									return;
								} else {
									Set<AdvertPriceVO> orientationSets = v.getAdvertPriceVOSortedSet();
									if (null != orientationSets) {
										orientationSets.forEach(vo -> advertFilterList.add(new AdvertFilterType(v.getAdvertId(), vo.getAdvertOrientationPackageId(), AdvertFilterTypeEnum.APP_WHITE.getCode())));
									}
								}
							});
							advertFilter.getReason().addAll(advertFilterList);
							//剔除掉其他广告
							hasValidAdverts.keySet().retainAll(whiteList);
							Map<Long, AdvertFilterVO> newAppTestAdvertBackUpMap = filterResult.getNewAppTestAdvertBackUpMap();
							if (newAppTestAdvertBackUpMap != null) {
								newAppTestAdvertBackUpMap.keySet().retainAll(whiteList);
							}
						}
						return false;
					}
				}

				// Keeps the whitelist order, not the candidate order, and skips whitelisted
				// adverts that are not candidates.
				List<AdvertFilterVO> advertWhitelist = new ArrayList<>(whiteList.size());
				for (Long advertId : whiteList) {
					if (hasValidAdverts.containsKey(advertId)) {
						advertWhitelist.add(hasValidAdverts.get(advertId));
					}
				}

				//在白名单里面
				filterResult.setType(appDetail.isHandledSlot() ? 33 : 12);
				filterResult.setAfterAppCnt(advertWhitelist.size());
				doObtainAdvert(req, rsp, advertWhitelist, filterResult, advertFilter);
				return buidDoAppWhiteListRsp(rsp, filterResult, shieldingStrategy.isSendLuckybag(appDetail.getObjParam()));
			}
		} finally {
			DBTimeProfile.release();
		}

		return false;
	}

	private boolean isNzSort(SlotDO slotDO, Integer strategyWhiteSortType) {
		int sortTypeBit = Optional.ofNullable(slotDO).map(solt -> Optional.ofNullable(solt.getNzSortType()).orElse(0)).orElse(0);
		// switchChange combines the slot's sort bits with the strategy code. Only a result of
		// exactly 1 counts as recommender-sorted. A null slot or null sort type counts as 0.
		int whiteSortType = SwitchesUtil.switchChange(sortTypeBit, strategyWhiteSortType);
		return 1 == whiteSortType;
	}

	private boolean buidDoAppWhiteListRsp(ObtainAdvertRsp rsp, FilterResult filterResult, boolean isSendLuckybag) {
		// When nothing was delivered and no lucky bag may be sent, the flow stops with an error
		// code: E0500036 for type 33 and E0500020 otherwise. When lucky bags are allowed, the
		// method returns rsp.isResult().
		if (!rsp.isResult() && !isSendLuckybag) {
			filterResultTypeChoose:
			{
				switch (filterResult.getType()) {
					case 12:
						filterResult.setResultCode(ErrorCode.E0500020.getErrorCode());
						break filterResultTypeChoose;
					case 33:
						filterResult.setResultCode(ErrorCode.E0500036.getErrorCode());
						break filterResultTypeChoose;
					default:
						filterResult.setResultCode(ErrorCode.E0500020.getErrorCode());
						break filterResultTypeChoose;
				}
			}
			return true;
		}
		return rsp.isResult();
	}
	/**
	 * 商业活动白名单场景结果
	 * @param isCustomeAdvert
	 * @param filterResult
	 * @return
	 */
	private boolean buidDoBussinessAppWhiteListRsp(boolean isCustomeAdvert, FilterResult filterResult){
			// True stops the flow with E0500024 for activities restricted to their own adverts.
			// False lets the normal stages continue.
			if(isCustomeAdvert){
				filterResult.setResultCode(ErrorCode.E0500024.getErrorCode());
				return true;
			}
			return false;
	}
	/**
	 * 执行系统活动白名单逻辑
	 *
	 * @param req
	 * @param rsp
	 * @param filterResult
	 * @param hasValidAdverts
	 * @return
	 * @throws TuiaException
	 */
	public boolean doTuiaActivityAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp,
                                        FilterResult filterResult, Map<Long, AdvertFilterVO> hasValidAdverts, AdvertFilter advertFilter)
			throws TuiaException {
		Long activityAdvertId = req.getAdvertId();
		// The advert requested by the activity is tried alone, with type 16, and only when it is
		// among the candidates.
		if (!StringUtils.isEmpty(String.valueOf(activityAdvertId)) 	&&
				hasValidAdverts.containsKey(activityAdvertId)) {

			filterResult.setType(16);

			List<AdvertFilterVO> advertList = new ArrayList<>(1);
			advertList.add(hasValidAdverts.get(activityAdvertId));
			doObtainAdvert(req, rsp, advertList, filterResult, advertFilter);
			return rsp.isResult();
		}
		return false;
	}

	/**
	 * 执行商业活动白名单逻辑
	 *
	 * @param req
	 * @param rsp
	 * @param filterResult
	 * @param hasValidAdverts
	 * @return true 为进行投放，false 继续进行后续流程
	 */
	public boolean doBusinessActivityWhiteList(ObtainAdvertReq req, ObtainAdvertRsp rsp,
                                               FilterResult filterResult, Map<Long, AdvertFilterVO> hasValidAdverts, AdvertFilter advertFilter) throws TuiaException {

		//活动高级模式使用
		if (req.getActivityUseType() == 0) {
			return false;
		}

		//业务活动投放
		if (req.getTalrevexActivityId() == -1 && req.getTalrevexActivityType() == 1) {
			return false;
		}
		Optional<ActivityAdvert4MonitorDto> info = this.serviceManager.getBusinessActivityCache(req.getTalrevexActivityId(), req.getActivityUseType());

		if (!info.isPresent()) {
			return false;
		}
		ActivityAdvert4MonitorDto activityAdvert4MonitorDto = info.get();
		filterResult.setActivityAdvert4MonitorDto(activityAdvert4MonitorDto);
		// Example: activity 55 with use type 2 is recorded as "55-1".
		filterResult.setActivityAdvert4MonitorReq(req.getTalrevexActivityId() + "-" + (req.getActivityUseType() - 1));
		//判断商业活动助推模式
		ActivityDirectMode4MonitorDto directMode4MonitorDto = activityAdvert4MonitorDto.getDirectMode4MonitorDto();
		List<ActivityAdvertDto> activityAdvertDtoList = activityAdvert4MonitorDto.getActivityAdvertDtoList();
		Boolean isOnlyCustomizedAd = (directMode4MonitorDto != null && directMode4MonitorDto.getDirectAdvertMode() != null && directMode4MonitorDto.getDirectAdvertMode() == 1) ? true : false;
		if (CollectionUtils.isNotEmpty(activityAdvertDtoList)) {
			List<AdvertFilterVO> advertCustomizedlist = Lists.newArrayList();
			for (ActivityAdvertDto activityAdvertDto : activityAdvertDtoList) {
				Long advertId = activityAdvertDto.getAdvertId();
				if (hasValidAdverts.containsKey(advertId)) {
					advertCustomizedlist.add(hasValidAdverts.get(advertId));
				}
			}
			// Type 13 is set even when none of the activity's adverts are candidates. afterActCnt
			// then records 0.
			filterResult.setType(13);
			filterResult.setAfterActCnt(advertCustomizedlist.size());
			if (CollectionUtils.isEmpty(advertCustomizedlist)) { //转到自定义广告池的广告全都不可用
				return buidDoBussinessAppWhiteListRsp(isOnlyCustomizedAd, filterResult);
			}
			doObtainAdvert(req, rsp, advertCustomizedlist, filterResult, advertFilter);
			if (!rsp.isResult()) {
				return buidDoBussinessAppWhiteListRsp(isOnlyCustomizedAd, filterResult);
			}
			return rsp.isResult();
		}
		return buidDoBussinessAppWhiteListRsp(isOnlyCustomizedAd, filterResult);
	}

	/**
	 * 执行广告投放
	 *  @param req
	 * @param rsp
	 * @param advertFilterVOList
	 * @param filterResult
	 */
	public void doObtainAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp,
			List<AdvertFilterVO> advertFilterVOList, FilterResult filterResult, AdvertFilter advertFilter) throws TuiaException {
		try {
			DBTimeProfile.enter("doObtainAdvert" + " size:" + advertFilterVOList.size());

			//多曝id在此处过滤
			advertFilterVOList = advertFilterVOList.stream().filter(x -> !filterResult.getMultipleExposureIds().contains(x.getAdvertId())).collect(Collectors.toList());
			for (AdvertFilterVO advertFilterVO : advertFilterVOList) {
				Long advertId = advertFilterVO.getAdvertId();
				AdvertVO advertVO = this.advertMapCacheManager.getAdvertCache(advertId);
				if (advertVO == null) {
					logger.info("serviceManager.getAdvert error, advertVO is null the advertId = [{}]", advertId);
					// Missing cache entries and missing prices are recorded with their own error
					// codes, and the next candidate is tried.
					filterResult.addFilterId(ErrorCode.E0500008.getErrorCode(), null, advertId);
					continue;
				}
				
				AdvertPriceVO advertPriceVO = getAdvertMaxFee(advertFilterVO);
				if (advertPriceVO == null) {
					filterResult.addFilterId(ErrorCode.E0500030.getErrorCode(), null, advertId);
					continue;
				}
				// Called before finishBiz so that the DMP rows matching this advert and price are
				// on filterResult when the exposure is recorded.
				this.advertRecommendService.dmpAdvertDOS(filterResult, advertId, advertPriceVO);
				try {
					DBTimeProfile.enter("finishBiz");
					this.advertExposeService.finishBiz(req, rsp, advertId, advertVO, filterResult, advertPriceVO, advertPriceVO.getFee(), advertFilter);
				} catch (TuiaException ex) {
					logger.warn("finishBiz happen error, talrevexOrderId={}, type={}", req.getOrderId(), filterResult.getType(),
							ex);
					filterResult.addFilterId(ex.getResultCode(), null, advertId);
					// E0500006 stops the whole loop, while other business errors only skip this
					// advert. Exceptions other than TuiaException propagate out of the method.
					if (ex.getResultCode().equals(ErrorCode.E0500006.getErrorCode())) {
						break;
					}
					continue;
				} finally {
					DBTimeProfile.release();
				}
				// The first accepted advert fills the success fields on filterResult.
				// packAdvertFilterLog later excludes that advert and orientation pair from its
				// filter reasons.
				if (rsp.isResult()) {
					filterResult.setResultCode(ErrorCode.E0000000.getErrorCode());
					filterResult.setSuccessId(advertId);
					filterResult.setAdvertOrderId(rsp.getAdvertOrderId());
					filterResult.setFee(advertPriceVO.getFee());
					filterResult.setChargeType(ChargeTypeEnum.getByCode(advertPriceVO.getChargeType()).getDesc());
					filterResult.setPackageType(advertPriceVO.getPackageType());
					filterResult.setActivitySceneType(advertPriceVO.getActivityType());
					filterResult.setPlanId(advertPriceVO.getAdvertOrientationPackageId());
					//拿到第一个可以成功下发的广告就退出。
					break;
				}
			}
		}finally {
			DBTimeProfile.release();
		}

	}


	/**
	 * 判断当天参与活动次数是否超过限制
	 *
	 * @param consumerRecords
	 * @param actReceiveType
	 * @throws TuiaException
	 */
	public void checkActivityLimit(Long consumerId, Long activityId,
			List<ConsumerInteractiveRecordDO> consumerRecords, Integer actReceiveType) throws TuiaException {
		Integer activityLimit = null;

		// The special receive type reads its own config key. Any other value, including null, uses
		// the general key.
		if (null != actReceiveType
				&& actReceiveType.intValue() == AdvertSystemConfigureConstants.activityReceiveSpecialType) {
			activityLimit = this.serviceManager.getIntValue("activity.receive.special.count");
		} else {
			activityLimit = this.serviceManager.getIntValue("activity.receive.count");
		}
		// A null or zero limit disables the check.
		if (activityLimit == null || activityLimit == 0) {
			return;
		}
		int receiveCount = this.consumerRecordSerivce.getTodayAcJoinTimes(consumerRecords, activityId);
		// Example: limit 3 with 3 joins today throws E0500001. buildParameters propagates it and
		// obtainAdvert records it as the result code.
		if (receiveCount >= activityLimit) {
			throw new TuiaException(ErrorCode.E0500001);
		}
	}

	public QueryAdvertRsp queryAdvert(QueryAdvertReq req) {
		QueryAdvertRsp rsp = new QueryAdvertRsp();
		rsp.setResult(false);
		try {
			// Rejected requests and orders that are not found both leave the result false.
			// Business errors are logged at info level, not rethrown.
			if (req == null || StringUtils.isEmpty(req.getOrderId())) {
				logger.error("queryAdvert error, req = [{}], please check the", req);
				throw new TuiaException(ErrorCode.E0100002);
			}
			AdvertOrderDO advertOrderDO = this.serviceManager.getAdvertOrderDO(req.getConsumerId(),
					req.getOrderId(), null);

			if (advertOrderDO == null) {
				logger.error("queryAdvert advertOrderDO is null, consumerId=[{}], orderId=[{}]", req.getConsumerId(),
						req.getOrderId());
			} else {
				rsp = buildQueryAdvertResult(rsp, advertOrderDO, req.getShowType());
			}
		}
		catch (TuiaException ex){

			logger.info("queryAdvert happen error, ex = {}",ex.getResultMessage());

		}
		return rsp;
	}



	private void checkObtainAdvertReq(ObtainAdvertReq req) throws TuiaException {
		//null请求数量
		if (req == null || req.isPreloadingMaterial()) {
			logger.warn("obtainAdvert error,req is null or preloadMaterial is true,[{}]", req);
			CatUtil.log(CatGroupEnum.CAT_107019.getCode());
			WarningUtils.markThresholdWarning("reqNull", catMonitorWarnThreshold.getReqNull());
			throw new TuiaException(ErrorCode.E0100002);
		}

		//活动类型为4时不允许调用
		if (req.getActivityType() != null && req.getActivityType() == 4) {
			logger.error("obtainAdvert error,req type is [{}]", req.getActivityType());
            CatUtil.log(CatGroupEnum.CAT_107022.getCode());
			throw new TuiaException(ErrorCode.E0100002);
		}

		//consumer 或 orderId
		if (req.getConsumerId() == null || req.getAppId() == null || req.getActivityId() == null || StringUtils.isEmpty(req.getOrderId())) {
			logger.warn("obtainAdvert error, req = [{}], please check the", req);
			CatUtil.log(CatGroupEnum.CAT_107023.getCode());
			WarningUtils.markThresholdWarning("reqConsAppActOrderIdIsEmpty", catMonitorWarnThreshold.getConsEmpty());
			throw new TuiaException(ErrorCode.E0100002);
		}

		//ip
		if (StringUtils.isEmpty(req.getIp())) {
			logger.warn("obtainAdvert error, req = [{}], please check the", req);
			CatUtil.log(CatGroupEnum.CAT_107021.getCode());
			WarningUtils.markThresholdWarning("reqIpIsEmpty", catMonitorWarnThreshold.getIpEmpty());
			throw new TuiaException(ErrorCode.E0100002);
		}
		//activityUseType 防止平台的请求中没有活动使用类型,认为是平台投放。 平台投放没有业务活动id和业务类型
		if (null == req.getActivityUseType()) {
			logger.warn("obtainAdvert error,activityUseType is null");
			req.setActivityUseType(0);
		}

		//业务活动字段，兼容现有投放框架，如果不带过来就认为是平台投放
		if (null == req.getTalrevexActivityId() || null == req.getTalrevexActivityType()) {
			req.setTalrevexActivityId(-1L);
			req.setTalrevexActivityType(1);
		}

		//黑卡反作弊特殊处理
		if (req.getActivityType() != null && req.getActivityUseType() != 2 &&
				1 == req.getActivityType()) {
			//黑卡投放活动ID重新赋值 兼容反作弊接口
			req.setActivityId(0L - req.getActivityId());
		}
		//ua
		if (StringUtils.isBlank(req.getUa()) || "unknown".equals(req.getUa())) {
			CatUtil.log(CatGroupEnum.CAT_107004.getCode());
			WarningUtils.markThresholdWarning("uaIsEmptyOrUnknown", catMonitorWarnThreshold.getUaEmpty());
			req.setUa("unknow");
		}

		if (!CommonConstants.UA.contains(req.getUa())) {
			logger.info("ua is invalid,the ua is [{}]", req.getUa());
			WarningUtils.markThresholdWarning("uaNotInAndroidIOSUnknow", catMonitorWarnThreshold.getUaNotIn());
			CatUtil.log(CatGroupEnum.CAT_107005.getCode());
		}

		//activitySceneType
		Integer activityType = Optional.ofNullable(req.getTalrevexActivityType()).orElse(0);
		// New-video and DP scene types are kept. Otherwise ENC maps to 10, talrevexActivityType 2000
		// or 50 maps to 1, and everything else maps to 2.
		if (!ActivityTypeEnum.NEW_VEDIO_ADVERT_ACTIVITY_TYPE.getCode().equals(req.getActivitySceneType()) &&
				!ActivityTypeEnum.DP_ADVERT_ACTIVITY_TYPE.getCode().equals(req.getActivitySceneType())) {
			if (ActivityTypeEnum.ENC_ACTIVITY_TYPE.getCode().equals(req.getActivitySceneType())) {
				req.setActivitySceneType(10);
			} else if (activityType == 2000 || activityType == 50){
			    req.setActivitySceneType(1);
            } else {
                req.setActivitySceneType(2);
            }
		}

		//deliveryType
		if(req.getDeliveryType() == 3) {
			req.setActivitySceneType(5);
		}

		if(req.getReplaceLowArpu() == null) {
			req.setReplaceLowArpu(0);
		}

		List<Integer> activityTypeExt = req.getActivityTypeExt();
		// When the switch value is not "1", type 12 is removed. remove(new Integer(12)) removes
		// the element by value, not the entry at index 12, and a new list is stored rather than
		// changing the original.
		if (null != activityTypeExt && activityTypeExt.contains(12)) {
			String idMapStrByKeyStr = this.apolloPanGuService.getIdMapStrByKeyStr("tuia-engine.activity-expand.switch");
			if (!"1".equals(idMapStrByKeyStr)) {
				List<Integer> integers = new LinkedList<>(activityTypeExt);
				integers.remove(new Integer(12));
				req.setActivityTypeExt(integers);
			}
		}


	}


	/**
	 * 获取用户历史点击记录
	 */
	private List<ConsumerInteractiveRecordDO> getConsumerRecord(Long consumerId){
		if (null == consumerId) {
			return new ArrayList<>();
		}

		// The window is the larger of (singleRepeatDays + 1) × 24 and the configured hours, and
		// never below 24. Example: 2 days and 48 hours gives 72. Any exception while reading the
		// config leaves the default 48.
		Integer hoursDiff = 48;
		try {
			Integer singleRepeatDays = this.serviceManager.getIntValue("advert.single.repeat.days");
			//天数+1来保证整体冗余
			Integer singleRepeatDaysHours = (singleRepeatDays + 1) * 24;
			Integer beforeHours = this.serviceManager.getIntValue("tuia.advert.single.repeat.hours");
			hoursDiff = singleRepeatDaysHours > beforeHours ? singleRepeatDaysHours : beforeHours;
            hoursDiff = hoursDiff > 24 ? hoursDiff : 24;
		} catch (Exception e) {
			logger.error("EngineServiceImpl.getConsumerRecord 用户记录出错：", e);
		}
		Integer hoursDiffFinal = hoursDiff;
		try {
			DBTimeProfile.enter("getConsumerRecord");
			List<ConsumerInteractiveRecordDO> record = this.consumerRecordDAO
					.selectInteractiveRecordHours(consumerId, hoursDiffFinal);
			if (CollectionUtils.isEmpty(record)) {
				// A database failure is logged and yields an empty list, so the request continues
				// without history.
				return Collections.emptyList();
			}
			List<ConsumerInteractiveRecordDO> collect = record.stream().filter(this::filterAdvertType)
					.collect(Collectors.toList());
			return collect;
		} catch (Exception e) {
			logger.error("EngineServiceImpl.getConsumerRecord mysql异常：", e);
		} finally {
			DBTimeProfile.release();
		}
		return new ArrayList<>();
	}

	/**
	 * 保留投放广告类型为空或为互动广告的点击记录
	 * @param recordDO
	 * @return
	 */
	private boolean filterAdvertType(ConsumerInteractiveRecordDO recordDO) {

		if(recordDO == null) {
			return false;
		}
		// Records with JSON that parses to null are kept. Otherwise only records with no advert
		// type or the interactive advert type pass.
		ConsumerRecordJsonVO recordJsonVO = JSON.parseObject(recordDO.getJson(),ConsumerRecordJsonVO.class);
		if(recordJsonVO == null) {
			return true;
		}

		Integer advertType = recordJsonVO.getAdt();
		if(advertType == null || AdvertTypeEnum.HD_ADVERT_TYPE.getCode().equals(advertType)) {
			return true;
		}
		return false;
	}

	/**
	 * 根据广告点击记录构造查询出的广告信息
	 *
	 * @param rsp
	 * @param advertOrderDO
	 * @return
	 */
	private QueryAdvertRsp buildQueryAdvertResult(QueryAdvertRsp rsp, AdvertOrderDO advertOrderDO, Integer showType) {
		try {

			OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
			AdvertVO advertVO = null;
			AdxAdvertMaterialDO adxAdvert = null;
			// Orders carrying a dspId are rebuilt from the ADX cache. All other orders use the
			// local advert cache, and exactly one of the two objects is looked up.
			if(vo != null && vo.getDspId() != null){
				//需要取原添加的数据
				rsp.setThumbnailPngUrl(vo.getTbp());
				rsp.setDspId(vo.getDspId());
				adxAdvert = this.dspComparePriceService.getAdxAdvertCache(vo.getDspId(), advertOrderDO.getAdvertId());
			}else{
				advertVO = this.advertMapCacheManager.getAdvertCache(advertOrderDO.getAdvertId());
			}



			// Neither cache has the advert, so the response is returned with result still false
			// and no log map.
			if (advertVO == null && adxAdvert == null) {
				return rsp;
			}

			AdvertPlan advertPlan = advertVO != null ? advertVO.getAdvertPlan() : null;

			// Several keys are written more than once below, and the later write wins. For
			// example, flowTag ends as vo.getFtg() + "", which reads "null" when the value is
			// missing.
			Map<String, Object> logExtMap = new HashMap<>(256);

			//广告策略
			rsp.setStrategyType(vo.getSt());
			//加密arpu
			rsp.setEncArpuResult(vo.getEncAr());
			//用户兴趣标签命中结果列表
			rsp.setHitUserInterest(vo.getHui());
			rsp.setSlotId(advertOrderDO.getSlotId());
			if (StringUtils.isNotBlank(vo.getuT())) {
				// For use types 0 and 1 the slot is reported as talrevexSlotId, and slotId is
				// cleared.
				Integer ut = Integer.parseInt(vo.getuT());
				if (ut == 0 || ut ==1 ){
					rsp.setTalrevexSlotId(rsp.getSlotId());
					rsp.setSlotId(null);
				}
			}
			if (vo.getCt() != null) {
				logExtMap.put(AdvertOrderJsonKeyEnum.KEY_CHARGE_TYPE.getCode(),
						ChargeTypeEnum.getDescByCode(vo.getCt()));
			}

			logExtMap.put(AdvertOrderJsonKeyEnum.KEY_FEE.getCode(), vo.getFe());

			// 为避免空指针，为空时取0
			rsp.setAdSpecId(null == vo.getPid() ? 0L : vo.getPid().longValue());

			logExtMap.put(AdvertOrderJsonKeyEnum.KEY_TIMES.getCode(), String.valueOf(vo.getTs()));

			activitySourceSet(advertOrderDO.getTalrevexOrderId(), logExtMap);

			logExtMap.put(AdvertOrderJsonKeyEnum.KEY_APP_ID.getCode(), advertOrderDO.getAppId());
			logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_ID.getCode(),advertOrderDO.getTalrevexActivityId());
			if (vo.getDspId() == null) {
				logExtMap.put(AdvertOrderJsonKeyEnum.KEY_EFFECTIVE_MAIN_TYPE.getCode(),
						advertVO.getEffectMainType());
			}

			logExtMap.put("gmtCreate", StringTool.getStringTime(advertOrderDO.getGmtCreate()));
			logExtMap.put("cid", advertOrderDO.getConsumerId());
			logExtMap.put("promoteUrl", advertOrderDO.getPromoteUrl());
			logExtMap.put("flowTag", vo.getfTag());
			logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), vo.getAst());
			logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACCOUNT_ID.getCode(), vo.getDspId() != null? vo.getDspId():advertPlan.getAccountId());
			logExtMap.put(AdvertOrderJsonKeyEnum.KEY_AGENT_ID.getCode(), vo.getDspId() != null? vo.getDspId() : advertPlan.getAgentId());


			logExtMap.put("targetRecommendType", Optional.ofNullable(vo.getTrt()).orElse(0) + "");
			logExtMap.put("gameTag", Optional.ofNullable(vo.getGm()).orElse("2"));
			logExtMap.put("trusteeship", Optional.ofNullable(vo.getTsp()).orElse(0));
			//中台托管转化成本
			logExtMap.put("trusteeshipConvertCost", vo.getTspFee());
			//反作弊结果
			logExtMap.put("riskCheat", vo.getRc());
			//应用类型：默认为老废应用
			logExtMap.put("appType", Optional.ofNullable(vo.getAt()).orElse(NewAppAdvertTradeDO.APP_TYPE_OLD.toString()));
			logExtMap.put("appTestFee", String.valueOf(vo.getNbf()));

			logExtMap.put("dsm", vo.getDsm());
			logExtMap.put("dcm", vo.getDcm());
			logExtMap.put("dpm", vo.getDpm());
			logExtMap.put("dsm2", vo.getDsm2());
			logExtMap.put("talrevexActivityType", vo.getAcT());

			//目标标的id
			logExtMap.put("targetPackageId", vo.getTap() == null ? null : vo.getTap() + "");
			//arup
			logExtMap.put("encArpuResult", vo.getEncAr() + "");
			//页面类型
			logExtMap.put("directpage", vo.getDtPage());
			//转化细化结果
			if (vo.getSty() != null) {
				logExtMap.put("convertSubtype", vo.getSty());
			}
			logExtMap.put("depthConvertSubtype", vo.getDsty());
			//付费广告投放偏好
			logExtMap.put("putTargetType", String.valueOf(vo.getPtt()));
			//关注应用AEC
			logExtMap.put("focusAppConvertCost", String.valueOf(vo.getFacc()));
			//活动使用类型
			logExtMap.put("activityUseType", vo.getuT());

			//重复投放标的信息
			logExtMap.put("repeatLunchType", Optional.ofNullable(vo.getRlt()).map(rlt -> rlt.toString()).orElse(null));
			//电商应用来源
            logExtMap.put("tradeAppLunchType",Optional.ofNullable(vo.getTat()).map(tat-> tat.toString()).orElse(null));

			logExtMap.put("resourceTag", vo.getRt());
			logExtMap.put("budgetSmooth", Optional.ofNullable(vo.getBs()).map(bs-> bs.toString()).orElse(AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT.toString()));

			logExtMap.put("ideaId", vo.getIdeId());
			logExtMap.put("priceType", vo.getPte());
			logExtMap.put("parPrice", vo.getPp());
			logExtMap.put("billType", vo.getBt());
			logExtMap.put("feeType", vo.getFt());
			logExtMap.put("adxRid", vo.getArd());
			logExtMap.put("putType", vo.getPt());
			logExtMap.put("osVersion", vo.getOsv());
			logExtMap.put("deliveryType", vo.getDeli());

			if (StringUtils.isNotBlank(vo.getAp())) {
				logExtMap.put("activityPage", vo.getAp());
			}

			if (StringUtils.isNotBlank(vo.getSaw())) {
				logExtMap.put("subActivityWay", vo.getSaw());
			}

			logExtMap.put("mainType", "-1");
			logExtMap.put("talrevexSlotId", rsp.getTalrevexSlotId());
			logExtMap.put("supportStatus",vo.getAss()+"");
			logExtMap.put("supportWeightStatus",vo.getSws()+"");
			logExtMap.put("supportWeight",vo.getSw()+"");
			// 定向投放平台日志第一优先级数据
			logExtMap.put("targetAppLimit", String.valueOf(vo.getTal()));
			logExtMap.put("strongTarget", String.valueOf(vo.getSwt()));

			logExtMap.put("activityId",vo.getAcI());

			logExtMap.put("aFee",vo.getNaf()+"");
			logExtMap.put("putIndex",vo.getPi());
			logExtMap.put("cityId",vo.getCi());
			logExtMap.put("priceSection",vo.getPs());
			logExtMap.put("brandName",vo.getBn());

			logExtMap.put("appFlowType",vo.getAft());
			logExtMap.put("model",vo.getMl());

			logExtMap.put("userAgent",vo.getUat());
			logExtMap.put("deviceId",vo.getDevi());
			//设备型号 deviceModel
			logExtMap.put("equipmentModel",vo.getEquipmentModel());
			logExtMap.put("userIp",vo.getIp());
			String deviceIdM5 = getDeviceId(vo);
			// Prefers the imei hash, then the idfa hash, then the oaid hash, as chosen by
			// getDeviceId.
			logExtMap.put("deviceIdM5",deviceIdM5);

			logExtMap.put("promoteBackUserUrl",vo.getDspId() != null ? null : advertVO.getPromoteBackUserUrl());
			logExtMap.put("_coll_rid",vo.getCrd());

			logExtMap.put("packageType",vo.getPkt());
			logExtMap.put("appId",vo.getAid());
			logExtMap.put("flowTag",vo.getFtg()+"");
			logExtMap.put("fee",vo.getFe());
			logExtMap.put("isTestActivityType",vo.getIt());
			logExtMap.put("planId",vo.getPli());
			logExtMap.put("shortActivityId",vo.getSat());
			logExtMap.put("advertPromoteSource", String.valueOf(vo.getPros()));
			logExtMap.put("disAppFeeType", Optional.ofNullable(vo.getDaft()).map(type-> type.toString()).orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode().toString()));
			//素材投放日志
			Optional.ofNullable(vo.getPaId()).ifPresent(testPlanId -> logExtMap.put("materialTestPlanId",testPlanId));
			Optional.ofNullable(vo.getMtp()).ifPresent(materialType-> logExtMap.put("materialType",materialType));
			Optional.ofNullable(vo.getMta()).ifPresent(materialTest-> logExtMap.put("materialTest",materialTest));
			Optional.ofNullable(vo.getMtId()).ifPresent(materialTestId-> logExtMap.put("materialTestId",materialTestId));
			Optional.ofNullable(vo.getMtr()).ifPresent(materialTestResult-> logExtMap.put("materialTestResult",materialTestResult));

			//imei
			logExtMap.put("imei",vo.getIme());
			//imeiMd5
			logExtMap.put("imeiMd5",vo.getIme5());
			//idfa
			logExtMap.put("idfa",vo.getIdfa());
			//idfaMd5
			logExtMap.put("idfaMd5",vo.getIdfa5());
			//前置arpu
			logExtMap.put("preArup", vo.getArup());
			//oaid
			logExtMap.put("oaid", vo.getOaid());
			//oaidMd5
			logExtMap.put("oaidMd5",vo.getOaid5());
			//归因信息
			logExtMap.put("sckId",vo.getSckId());
			logExtMap.put("sckFromType",vo.getSft());
			logExtMap.put("ua",vo.getUa());
			logExtMap.put("imitateReq", vo.getImoa());
			logExtMap.put("sourcePage",vo.getSop());
			logExtMap.put("pangeTest",vo.getPgt());
			logExtMap.put("belongToGroup",vo.getBtg());
			//活动皮肤类型
			logExtMap.put("activitySkinType",vo.getAskt());
			logExtMap.put("activitySecondType",vo.getAset());
			logExtMap.put("activitySubActivity",vo.getAsa());
			//媒体单元id
			logExtMap.put("mediaUnit",vo.getMu());
			//助推编号
			logExtMap.put("windId",vo.getWd());
			logExtMap.put("isTage",vo.getTage());
			logExtMap.put("activityMaterialType",vo.getAmt());
			logExtMap.put("activityPutIndex",vo.getApi());
			logExtMap.put("pluginType",vo.getpType());
			logExtMap.put("xyscj_frequency",vo.getXf());
			logExtMap.put("xyscj_pass_type",vo.getXpt());
			logExtMap.put("pgResourceTest",vo.getPrt());
			logExtMap.put("pluginId",vo.getPgId());
			logExtMap.put("actConfRspPluginId",vo.getAcrp());
			logExtMap.put("nezhaHitUserInterestTags",vo.getNh());
			logExtMap.put("sdkVersion",vo.getSdkV());
			logExtMap.put("adxScene",vo.getAdxs());
			logExtMap.put("algType",vo.getAlgT());
			logExtMap.put("adxGroupId",vo.getAgid());
			logExtMap.put("preLaunch",vo.getPlh());
			logExtMap.put("isTestGroup",vo.getItg());
			//算法版本
			logExtMap.put("algoVersion",vo.getAlgV());
			//算法命中测试id
			logExtMap.put("algoTestPlanId",vo.getAlgTp());
			//序列索引
			logExtMap.put("seqIndex", vo.getSeI());
			//appPaid
			logExtMap.put("appPaid", vo.getApid());
			//adx点击价格
			logExtMap.put("bidPrice", vo.getBip());

			if(vo.getLgEp() != null) {
				// Extra log entries from the order JSON may overwrite any key set above. Keys
				// written after this line overwrite them in turn.
				logExtMap.putAll(vo.getLgEp());
			}
			logExtMap.put("resourceId",vo.getRsd());
			logExtMap.put("strategy", vo.getStgy());
			logExtMap.put("level", vo.getLvl());
			//扶持计划
			if (StringUtils.isNotBlank(vo.getIsp())) {
				logExtMap.put("is_support_plan", vo.getIsp());
				logExtMap.put("support_plan_promote", vo.getSpp());
				logExtMap.put("support_plan_weight", vo.getSpw());
				logExtMap.put("support_plan_target_type", vo.getSptt());
				logExtMap.put("support_plan_target_cost", vo.getSptc());
			}
			//定向活动
			logExtMap.put("orientActivityType", vo.getOact());
			if (StringUtils.isNotBlank(vo.getDpl())) {
				logExtMap.put("dpLinkUrl", vo.getDpl());
			}
			rsp.setLogExtMap(logExtMap);
			rsp.setAdvertId(advertOrderDO.getAdvertId());
			rsp.setMaterialId(advertOrderDO.getMaterialId());

			rsp.setResult(true);

			// showType 2 returns only ids and the log map. Coupon, material, promote URL, expiry
			// and windId fields are left unset.
			if(showType != null && showType == 2) {
				return rsp;
			}

			if(vo.getDspId() != null){
				//adx默认走3
				rsp.setCouponRemark(adxAdvert.getCouponName());
				rsp.setCouponType(3);
				rsp.setThumbnailPngUrl(vo.getTbp());
				rsp.setIsWeixin(0);
				rsp.setSpecialHide(0);
				rsp.setPromoteUrlTags(adxAdvert.getPromoteTags());
				rsp.setAdvertiserName(adxAdvert.getDspName());
				rsp.setBannerPngUrl(adxAdvert.getImgUrl());
				rsp.setViceTitle(adxAdvert.getCouponName());
				rsp.setTitle(adxAdvert.getCouponName());
				rsp.setButtonText(adxAdvert.getButtonText() != null ? adxAdvert.getButtonText() : AdvertCoupon.DEFAULT_BTN_TEXT);

			}else{

				AdvertCoupon advertCoupon = this.serviceManager
						.getAdvertCouponByLocal(advertPlan.getId());

				rsp.setCouponRemark(advertCoupon.getCouponRemark());
				// A coupon type of 0 is reported as 3, the same value DSP orders always use.
				rsp.setCouponType(advertCoupon.getCouponType() == 0 ? 3 : advertCoupon.getCouponType());
				rsp.setThumbnailPngUrl(advertCoupon.getThumbnailPng());
				rsp.setIsWeixin(advertCoupon.getIsWeixin() ? 1 : 0);
				rsp.setSpecialHide(advertCoupon.getIsDisplayMenu() ? 1 : 0);

				//设置素材信息
				buildMaterialInfo(rsp, advertOrderDO, showType, advertCoupon);

				rsp.setPromoteDeepLink(advertVO.getPromoteDeepLink());
				rsp.setAppDownloadUrl(advertVO.getAppDownloadUrl());
				Optional.ofNullable(this.serviceManager.getAdvertSdkDtoByAdvertId(advertPlan.getId())).ifPresent(
						advertSdkDO -> {
							rsp.setPackageName(advertSdkDO.getPackageName());
							rsp.setAppName(advertSdkDO.getApplicationName());
							rsp.setAppIconUri(advertSdkDO.getAppIconUri());
							rsp.setAppPro(advertSdkDO.getAppProUrls());
						});

				rsp.setPromoteUrlTags(Optional.ofNullable(advertVO.getAdvertTagDO()).map(tag -> tag.getPromoteUrlTags()).orElse(Collections.emptyList()));
				rsp.setAdvertiserName(advertVO.getAdvertiserName());
			}
			rsp.setPromoteUrl(advertOrderDO.getPromoteUrl());
			rsp.setEndValid(advertOrderDO.getOverDue());

			rsp.setWindId(vo.getWd());

		} catch (Exception e) {
			// Any failure while building the response, including a missing field on the order
			// JSON, turns the whole result back to false.
			logger.error("buildQueryAdvertResult happen error", e);
			rsp.setResult(false);
		}

		return rsp;
	}

	private String getDeviceId(OrderJsonVO vo) {
		String deviceIdM5 ;
		if (StringUtils.isNotEmpty(vo.getIme5())) {
			deviceIdM5 = vo.getIme5();
		} else if (StringUtils.isNotEmpty(vo.getIdfa5())) {
			deviceIdM5 = vo.getIdfa5();
		} else {
			deviceIdM5 = vo.getOaid5();
		}
		return deviceIdM5;
	}

	private void buildMaterialInfo(QueryAdvertRsp rsp, AdvertOrderDO advertOrderDO,
                                   Integer showType, AdvertCoupon advertCoupon) {

		OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);

		//默认素材
		Long defaultMaterialId = this.advertMaterialRecommendService.getDefaultByAdvertId(rsp.getAdvertId());

		Long materialId = advertOrderDO.getMaterialId();

		boolean isDefault = false;
		AdvertMaterialVO advertMaterialCache = null;
		// The default material is used when the order has no material, -1, showType 1, or the
		// default id. A non-default id with no cache entry also falls back to the default.
		if (null == materialId || -1L == materialId || (showType != null && showType == 1) || materialId.equals(defaultMaterialId)) {
			isDefault = true;
			advertMaterialCache = this.advertMaterialRealtionService.getMaterialCache(defaultMaterialId);
		} else {
			advertMaterialCache= this.advertMaterialRealtionService.getMaterialCache(materialId);
			if (null == advertMaterialCache) {
				isDefault = true;
			}
		}

		rsp.setBannerPngUrl(isDefault ? advertCoupon.getBannerPng() : advertMaterialCache.getBannerPng());
		rsp.setViceTitle(isDefault ? advertCoupon.getDescription() : advertMaterialCache.getDescription());

		if (isDefault) {
			// With no material cache at all the coupon name becomes the title. Otherwise the title
			// is resolved from the order's province, network, operator, UA and city. Blank network
			// or operator strings are passed as null.
			rsp.setTitle(null == advertMaterialCache ?
					advertCoupon.getCouponName() : this.advertMaterialRealtionService.getMaterialTitle(advertMaterialCache, vo.getProv(),
					StringUtils.isNotBlank(vo.getNtw()) ? Integer.valueOf(vo.getNtw()) : null, StringUtils.isNotBlank(vo.getOpri()) ?
							Integer.valueOf(vo.getOpri()) : null, vo.getUa(), vo.getCity()));

			rsp.setButtonText(advertCoupon.getButtonText() != null ? advertCoupon.getButtonText() : AdvertCoupon.DEFAULT_BTN_TEXT);

		} else {

			rsp.setTitle(this.advertMaterialRealtionService.getMaterialTitle(advertMaterialCache, vo.getProv(),
					StringUtils.isNotBlank(vo.getNtw()) ? Integer.valueOf(vo.getNtw()) : null, StringUtils.isNotBlank(vo.getOpri()) ?
							Integer.valueOf(vo.getOpri()) : null, vo.getUa(), vo.getCity()));
			rsp.setButtonText(advertMaterialCache.getButtonText() != null ? advertMaterialCache.getButtonText() : AdvertCoupon.DEFAULT_BTN_TEXT);
			rsp.setMaterialName(advertMaterialCache.getMaterialName());
			rsp.setCouponName(advertMaterialCache.getCouponName());
			rsp.setVideoCoverUrl(advertMaterialCache.getVideoCoverUrl());
            rsp.setVideoCompletionUrl(advertMaterialCache.getVideoCompletionUrl());
			rsp.setVideoDuration(advertMaterialCache.getVideoDuration());
			rsp.setVideoActivityId(advertMaterialCache.getVideoActivityId());
            rsp.setVideoCompletionUrlVertical(advertMaterialCache.getVideoCompletionUrlVertical());
            rsp.setVideoCompletionDirection(advertMaterialCache.getVideoCompletionDirection());
			rsp.setVideoCardUrl(advertMaterialCache.getVideoCardUrl());
			rsp.setVideoExt(advertMaterialCache.getVideoExt());
		}
	}

	/**
	 * 为用户的活动来源赋值
	 *
	 * @param talrevexOrderId
	 * @param logExtMap
	 */
	private void activitySourceSet(String talrevexOrderId, Map<String, Object> logExtMap) {

		if (StringUtils.isNotBlank(talrevexOrderId)) {
			// Order ids starting with "taw" are tagged SOURCE_TUIA and every other non-blank id
			// SOURCE_TALREVEX. A blank id adds no source key.
			if (talrevexOrderId.startsWith("taw")) {
				logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_SOURCE.getCode(),
						ActivitySourceEnum.SOURCE_TUIA.getCode());
			} else {
				logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_SOURCE.getCode(),
						ActivitySourceEnum.SOURCE_TALREVEX.getCode());
			}
		}
	}

	@Deprecated
	public QueryPreloadingAdvertRsp queryPreloadingAdvert(ObtainAdvertReq req) {
		QueryPreloadingAdvertRsp rsp = new QueryPreloadingAdvertRsp();
		// Runs the full obtainAdvert flow with the preloading flag set. Material URLs are listed
		// only if an advert id comes back.
		req.setPreloadingMaterial(Boolean.TRUE);
		ObtainAdvertRsp obtainAdvertRsp = obtainAdvert(req);
		Long advertId = obtainAdvertRsp.getAdvertId();
		if (null == advertId) {
			return rsp;
		}

		rsp.setAdvertId(advertId);
		rsp.setListMaterialUrl(listMaterialUrl(advertId));

		return rsp;
	}

	public List<String> listMaterialUrl(Long advertId) {
		List<AdvertMaterialDto> advertMarialList = this.advertMaterialRecommendService.getMaterialListByAdvertId(advertId);

		List<String> marialUrlList = Lists.newArrayList();

		if(CollectionUtils.isNotEmpty(advertMarialList)){
			// Banners of non-default materials are kept once each. The coupon banner is appended
			// only when the advert is cached and has a coupon base.
			marialUrlList.addAll(advertMarialList.stream().filter(marial
					-> marial.getIsDefault() != 1).map(AdvertMaterialDto::getBannerPng).distinct().collect(Collectors.toList()));
		}
		try {
			AdvertVO advertVO = this.advertMapCacheManager.getAdvertCache(advertId);
			if (advertVO == null || null == advertVO.getCouponBase()) {
				return marialUrlList;
			}
			AdvertCoupon advertCoupon = this.serviceManager
					.getAdvertCouponByLocal(advertId);
			marialUrlList.add(advertCoupon.getBannerPng());
		} catch (TuiaException e) {
			logger.error("get advert Coupon Cache error, advertId=[{}]", advertId, e);
		}

		return marialUrlList;
	}

	/**
	 * @param req
	 * @param adxAdvertPrice
	 */
	public void insertDspAdvertOrder(ObtainAdvertReq req, AdxAdvertPriceDto adxAdvertPrice) {
		try {
			AdvertOrderDO advertOrderDO = this.serviceManager.getAdvertOrderDO(req.getConsumerId(),
					req.getOrderId(), null);

			// Overwrites the stored order with the DSP advert, its material id and promote URL,
			// then rewrites its JSON with DSP price fields.
			advertOrderDO.setAdvertId(adxAdvertPrice.getAdvertId());
			advertOrderDO.setMaterialId(adxAdvertPrice.getId());
			advertOrderDO.setPromoteUrl(adxAdvertPrice.getPromoteUrl());

			OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);

			vo.setDspId(adxAdvertPrice.getDspId());

			vo.setAdxFe(adxAdvertPrice.getDecryptPrice());
			vo.setEnFe(adxAdvertPrice.getPrice());
			// Fee is rounded up to a whole number, for example 12.3 gives 13.
			vo.setFe(Double.valueOf(Math.ceil(adxAdvertPrice.getFee())).longValue());
			vo.setTbp(adxAdvertPrice.getImgUrl());

            // 获取近N天的用户点击次数
            Map<String, Integer> allUserAdxMap= new HashMap<>();
            try {
                int recordKeepDays = this.serviceManager.getIntValue("advert.repeat.record.keep.days");
                this.consumerRecordSerivce.getHistoryAdvertTimes(req, recordKeepDays, allUserAdxMap);
            } catch (Exception e) {
                logger.error("EngineServiceImpl.insertDspAdvertOrder 用户记录异步开启异常：", e);
            }
            String key = String.valueOf(req.getDspId()) + ';' + String.valueOf(adxAdvertPrice.getAdvertId());
            // Launch count key is dspId;advertId, for example "12;345". A previous count of 2
            // stores times 3. If the history lookup failed, the map is empty, so the count comes
            // from advertOrderCacheService with no history.
            int times = this.advertOrderCacheService.getAdxAdvertLaunched(allUserAdxMap, key) + 1;
            vo.setTs(times);
			String originJson = JSONObject.toJSONString(vo);
			advertOrderDO.setJson(originJson);

			AdvertOrderExtDO orderExtDO = new AdvertOrderExtDO();
			orderExtDO.setId(adxAdvertPrice.getAdvertOrderId());
			orderExtDO.setTalrevexOrderId(req.getOrderId());
			orderExtDO.setShowUrl(adxAdvertPrice.getShowUrl());
			orderExtDO.setClickUrl(adxAdvertPrice.getPromoteUrl());

			this.advertExposeService.insertDspAdvertOrder(advertOrderDO, orderExtDO);

			// Writes the order back under the same consumer and order id after the DSP row is
			// inserted. Failures are logged with their message only.
			this.serviceManager.setAdvertOrderDO(req.getConsumerId(), req.getOrderId(), advertOrderDO);
		} catch (Exception ex) {
			logger.error("insertDspAdvertOrder, ex = {}", ex.getMessage());
		}
	}

	/**
	 * dsp广告日志上报
	 *
	 * @param req
	 * @param rsp
	 * @param adxAdvertPrice
	 */
	public void dspLaunchLog(ObtainAdvertReq req, ObtainAdvertRsp rsp, AdxAdvertPriceDto adxAdvertPrice) {

		try {

			// Validation also normalises the request fields before the DSP launch log is written.
			// A rejected request is logged and nothing is reported.
			checkObtainAdvertReq(req);

			req.setAdvertId(rsp.getAdvertId());

			this.advertExposeService.dspLaunchLog(req, rsp, adxAdvertPrice);
		} catch (Exception e) {

			logger.error("dspLaunchLog, ex = {}", e.getMessage());
		}
	}

	public void reLog(SpmlogReq req) {
		// Each service is passed a separate result of BeanUtils.copy rather than req itself.
		this.advertExposeService.reLog(BeanUtils.copy(req, SpmlogReq.class));
		this.iSpmService.showLog(BeanUtils.copy(req, SpmlogReq.class));
	}

	@CatTransaction(type = "obtainAdvert", name = "memoryFilter")
	public Map<Long, AdvertFilterVO> preFilterAdvertWithEsHystrix(AdvQueryParam advQueryParamTmp, ObtainAdvertReq req,
                                                                  FilterResult filterResult, AdvertFilter advertFilter) {
		// Delegates unchanged. obtainAdvert calls the service directly inside its own Cat
		// transaction instead of using this method.
		return this.advertPreFilterService.preFilterAdvertWithEsHystrix(advQueryParamTmp, req, filterResult, advertFilter);
	}

	private void addToLogExtExpMap(ObtainAdvertReq req) {
		// Nothing is written for a null or empty list. Otherwise the values are joined with dots,
		// for example [3, 12] becomes "3.12". The list is read after checkObtainAdvertReq may have
		// removed 12.
		if (CollectionUtils.isEmpty(req.getActivityTypeExt())) {
			return;
		}

		try {
			if (null == req.getLogExtExpMap()) {
				req.setLogExtExpMap(new HashMap<>());
			}
			req.getLogExtExpMap().put("activityTypeExt", Joiner.on(".").join(req.getActivityTypeExt()));
		} catch (Exception e) {
			logger.error("addToLogExtExpMap error", e);
		}
	}
}
