/*
 * Turns exposure and click log requests for ad orders into stats counters, log lines and outgoing
 * messages. showLog and clickLog look up the stored order and align the request's ids with it.
 * They parse the order JSON into OrderJsonVO and hand orders that carry a DSP id to
 * DspComparePriceService. For other orders they enrich the request through spmLogReqCommit, which
 * copies order columns and many short JSON keys into logExtMap, before counting and logging.
 * clickLog also derives the fee, sends device, stability and fee messages, checks click validity
 * and budget, and may forward a conversion callback. Both entry points catch their own exceptions,
 * so a failing step stops only the current request.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.nezha.engine.api.enums.DayuArgumentsEnum;
import cn.com.talrevex.nezha.engine.api.enums.StabilityABtestEnum;
import cn.com.talrevex.tuia.cache.AdvertCompensateCacheService;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertPkgPeriodTypeEnum;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderExtDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.dataobject.AdxAdvertMaterialDO;
import cn.com.talrevex.tuia.domain.dataobject.NewAppAdvertTradeDO;
import cn.com.talrevex.tuia.domain.model.AdvertClick;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.AsynReq;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.NewAppTest;
import cn.com.talrevex.tuia.domain.model.Period;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.log.LogConfig;
import cn.com.talrevex.tuia.log.StatClickJsonLog;
import cn.com.talrevex.tuia.log.StatExposureJsonLog;
import cn.com.talrevex.tuia.message.ons.PracFeeOnsProducer;
import cn.com.talrevex.tuia.message.rocketmq.DeviceApiRocketMqProducer;
import cn.com.talrevex.tuia.message.rocketmq.DeviceIpDriftCheckProducer;
import cn.com.talrevex.tuia.message.rocketmq.HotPracFeeRocketMqProducer;
import cn.com.talrevex.tuia.message.rocketmq.PracFeeRocketMqProducer;
import cn.com.talrevex.tuia.message.rocketmq.RoiClickRocketMqProducer;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.AdvertPeriodService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.talrevex.tuia.service.ConsumerService;
import cn.com.talrevex.tuia.service.DataReportService;
import cn.com.talrevex.tuia.service.DspComparePriceService;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.tuia.utils.MD5;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.UrlUtils2;
import cn.com.tuia.advert.enums.ActivitySourceEnum;
import cn.com.tuia.advert.enums.AdvertOrderJsonKeyEnum;
import cn.com.tuia.advert.enums.AdxSceneEnum;
import cn.com.tuia.advert.enums.CVRTypeEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.DisAppFeeTypeEnum;
import cn.com.tuia.advert.enums.SwitchTypeEnum;
import cn.com.tuia.advert.model.SpmlogReq;
import cn.com.tuia.advert.service.ISpmService;
import cn.tuia.tools.api.dto.advert.AdvertCallBackDTO;
import cn.tuia.tools.api.remote.RemoteAdvertCallBackService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.web.bind.annotation.RestController;

/**
 * ISpmService实例
 *
 */
@RestController("iSpmServiceImpl")
public class ISpmServiceImpl extends BaseService implements ISpmService {
	/**
	 * Supplies order lookup, daily click validity, material status updates and the promote-page JS
	 * flag cache.
	 */
	@Autowired
	private ServiceManager serviceManager;
	@Autowired
	private AdvertOrientationService advertOrientationService;
	@Autowired
	private PracFeeOnsProducer pracFeeOnsProducer;
	@Autowired
	private PracFeeRocketMqProducer pracFeeRocketMqProducer;
	@Autowired
	private RoiClickRocketMqProducer roiClickRocketMqProducer;
	@Autowired
	private AdvertRealDataService advertRealDataService;
	@Autowired
	private AdvertPeriodService advertPeriodService;
	/**
	 * Supplies the cached AdvertVO for an advert id and the advert's bid rate per charge type.
	 */
	@Autowired
	private AdvertMapCacheManager advertMapCacheManager;
	@Autowired
	private ConsumerService consumerService;
	@Autowired
	private CommonService commonService;
	@Resource
	private ExecutorService executorService;
	@Resource
    protected StringRedisTemplate stringRedisTemplate;
	@Autowired
	private DeviceApiRocketMqProducer deviceApiRocketMqProducer;
	@Resource
	private AdvertCompensateCacheService advertCompensateCacheService;
	@Autowired
	private ConsumerRecordSerivce consumerRecordSerivce;
	@Autowired
	private DeviceIpDriftCheckProducer deviceIpDriftCheckProducer;
	@Autowired
	private DataReportService dataReportService;
	@Resource
	private DspComparePriceService dspComparePriceService;
	@Autowired
    private AdvertOrderDAO advertOrderDAO;
	/**
	 * Remote callback service used only by publicReport for the macro=2 callback URL.
	 */
	@Autowired
	private RemoteAdvertCallBackService advertCallBackRemoteService;
	
	@Autowired
	protected LogConfig logConfig;
	
	/**
	 * Fee messages go here instead of the regular fee producer when the account is listed in the
	 * hot-account config.
	 */
	@Autowired
	private HotPracFeeRocketMqProducer hotPracFeeRocketMqProducer;
	
    /**
     * Read in checkClickValid for the "tuia-engine.hot-account" id map that routes fee messages.
     */
    @Autowired
    private ApolloPanGuService apolloPanGuService;

	
    /**
     * Exposure entry point: corrects ids from the order, counts the exposure in real-time stats,
     * writes one of three exposure logs, updates material status, records the consumer record and
     * sends an IP drift check.
     */
    @Override
    public void showLog(SpmlogReq req) {
        try {
            // A request missing advert, app or consumer id is dropped without any log line.
            if (null == req.getAdvertId() || null == req.getAppId() || null == req.getConsumerId()) {
                return;
            }
            // 查询订单javabean
            AdvertOrderDO advertOrderDO = serviceManager.getAdvertOrderDO(req.getConsumerId(), req.getOrderId(), null);
            // The order is looked up with the request's original order id; spmLogReqCommit later
            // replaces req.orderId with the order row's id.
            if (null == advertOrderDO) {
                logger.info("showLog advertOrderDO is null, req={}", req);
                return;
            }
            // 校正广告id
            req.setAdvertId(advertIdCorrect(advertOrderDO, req.getAdvertId()));
            // 查询orderJsoonVO
            OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            // fastjson yields null for an order with no JSON, which keeps it on the engine path;
            // DSP orders branch off before spmLogReqCommit, so their request is never enriched
            // here.
            if (vo != null && vo.getDspId() != null) {
                // adx曝光相关数据处理
                showLogForDsp(req, advertOrderDO, vo);
                return;
            }
            // Looked up with the id taken from the order, which advertIdCorrect always returns.
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(req.getAdvertId());
            if (null == advertVO || null == advertVO.getAdvertPlan()) {
                logger.info("showLog advert is null, req={}, advertOrderDO={}", req, JSON.toJSONString(advertOrderDO));
                return;
            }
            AdvertPlan advertPlan = advertVO.getAdvertPlan();
            // Type "2" marks an exposure; after this call logExtMap holds the order JSON values
            // that the next lines read.
            req = spmLogReqCommit(req, advertVO, advertOrderDO, "2");
            // "imitateReq" is filled from the JSON key imoa inside specifyConfigBagReq, so it can
            // only be read after the commit above.
            String imitateReq = req.getLogExtMap().get("imitateReq");
            // Relies on the charge type that specifyConfigBagReq derived from the JSON key ct.
            setDiscountRate(req);
            req.setEffectiveMainType(advertVO.getEffectMainType());
            // redis实时数据统计
            advertRealDataService.incrExposureAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), req.getAdvertId(), advertPlan.getAdvertPlanId(),req.getEffectiveMainType());
            // The map value was written as vo.getEncAr()+"", so a missing value becomes the text
            // "null", which getEncArpuResult turns into 0.
            final Integer encArpuResult = getEncArpuResult(req.getLogExtMap());
            // Imitate traffic wins over low ARPU: with imitateReq "1" and encArpuResult 1 only the
            // imitate log is written.
            if("1".equals(imitateReq)){
                StatExposureJsonLog.imitateLog(req);
            }else if(encArpuResult==1){
                StatExposureJsonLog.lowArpulog(req);
            }else{
                StatExposureJsonLog.log(req);
            }
            // The material id here was copied from the order by spmLogReqCommit, not taken from
            // the caller.
            if (null != req.getMaterialId()) {
                serviceManager.updateMaterialStatus(req.getAdvertId(), req.getMaterialId(), req.getAppId());
            }
            // 若 非低抽
            if(!Objects.equals(encArpuResult,1)) {
            	recordConsumerRecord(advertOrderDO, advertVO, req);
            }
            // ip飘移检测
            ipDriftCheck(req.getIp(), req.getDeviceId(), advertPlan.getAccountId());
        } catch (Exception e) {
            logger.error("showLog happen error, req:{}", req, e);
        }
    }

    /**
     * adx 曝光相关数据处理
     * @param req
     * @param advertOrderDO
     * @param vo
     */
    private void showLogForDsp(SpmlogReq req, AdvertOrderDO advertOrderDO, OrderJsonVO vo) {
        // 从订单扩展表获取点击、曝光地址
        final AdvertOrderExtDO orderExt = advertOrderDAO.getAdvertOrderExt(req.getConsumerId(), req.getOrderId());
        // When an extension row exists, its click and show URLs replace those parsed from the
        // order JSON before the DSP calls use vo.
        if(orderExt != null){
        	vo.setcUrl(orderExt.getClickUrl());
        	vo.setsUrl(orderExt.getShowUrl());
        }
        // Show log, consumer record, then consume log; an exception stops the later calls and is
        // logged at info level only, so showLog returns normally.
        try{
        	dspComparePriceService.adxAdvertShowLog(req, advertOrderDO, vo);
            recordAdxAdvertConsumerRecord(advertOrderDO, vo, req);
            dspComparePriceService.adxAdvertConsumeLog(req, advertOrderDO, vo);
        }catch (Exception e){
            logger.info("showLogForDsp exception",e);
        }
    }

    /**
     * Builds the same filter result as recordConsumerRecord, but passes the DSP id where the
     * engine path passes the account id. Industry tags come from the valid ADX material, or null
     * when none is found. The profiling frame is released in finally so it closes even when the
     * record call throws.
     */
    private void recordAdxAdvertConsumerRecord(AdvertOrderDO advertOrderDO, OrderJsonVO vo, SpmlogReq req) {
        try{
            DBTimeProfile.enter("finishBiz.addAdxAdvertRecordReq");
            FilterResult filterResult = new FilterResult();
            filterResult.setRepeatLunchType(vo.getRlt());
            filterResult.setRepeatResourceTag(vo.getRrt());
            filterResult.setTradeAppLunchType(vo.getTat());
            filterResult.setRandomServiceTag(vo.getRst());
            String slotDirection = vo.getSdt();
            Boolean testPlanMaterial = vo.getTpm();
            String limitAccountType = vo.getLat();
            AdxAdvertMaterialDO adxAdvert = dspComparePriceService.getValidAdxAdvert(vo.getDspId(), req.getAdvertId());
            String industryTags = adxAdvert == null ? null : StringTool.getStringByList(adxAdvert.getIndustryTags());
            consumerRecordSerivce.addRecordReq(advertOrderDO,industryTags,req.getMaterialId(),vo.getDspId(),limitAccountType,slotDirection, filterResult, testPlanMaterial, vo);
        }finally {
            DBTimeProfile.release();
        }
    }

    /**
     * Parses the order JSON again and records the consumer record with the advert's tag string and
     * the plan's account id. DBTimeProfile.enter and release stay paired through finally.
     */
    private void recordConsumerRecord(AdvertOrderDO advertOrderDO, AdvertVO advertVO, SpmlogReq req){
        try{
            DBTimeProfile.enter("finishBiz.addRecordReq");
            OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            FilterResult filterResult = new FilterResult();
            filterResult.setRepeatLunchType(vo.getRlt());
            filterResult.setRepeatResourceTag(vo.getRrt());
            filterResult.setTradeAppLunchType(vo.getTat());
            filterResult.setRandomServiceTag(vo.getRst());
            String slotDirection = vo.getSdt();
            Boolean testPlanMaterial = vo.getTpm();
            String limitAccountType = vo.getLat();
            consumerRecordSerivce.addRecordReq(advertOrderDO,getTagsStr(advertVO),req.getMaterialId(),advertVO.getAdvertPlan().getAccountId(),limitAccountType,slotDirection, filterResult, testPlanMaterial, vo);
        }finally {
        DBTimeProfile.release();
        }
    }
    
    /**
     * Returns 0 for a blank, non-numeric or failing value. StringUtils.isNumeric accepts only
     * digits, so "-1" or "1.0" give 0. A digit string too large for int makes Integer.valueOf
     * throw, which is caught, logged and returns 0. Example: "1" gives 1.
     */
    private Integer getEncArpuResult(Map<String, String> logExtMap) {
        try {
            String encArpuResult = logExtMap.get("encArpuResult");
            if(StringUtils.isBlank(encArpuResult)){
                return 0;
            }
            if(!StringUtils.isNumeric(encArpuResult)){
                return 0;
            }
            return Integer.valueOf(encArpuResult);
        } catch (Exception e) {
            logger.error("getEncArpuResult exception,logExtMap:{}",JSON.toJSONString(logExtMap),e);
            return 0;
        }
    }

    /**
	 * 处理点击对应的曝光
	 */
	public void clickLog(SpmlogReq req) {
		// Steps run in a fixed order: commit sets the charge type and fee from the JSON, getFee
		// may overwrite both, and sendOnsOCPCMes and setDiscountRate must follow getFee because
		// they read that charge type. The compensate date goes into logExtMap before the log line
		// is written.
		try {
			// Same silent drop as showLog when a key id is missing.
			if (null == req.getAdvertId() || null == req.getAppId() || null == req.getConsumerId()) {
				return;
			}
			// 查询订单数据
			AdvertOrderDO advertOrderDO = serviceManager.getAdvertOrderDO(req.getConsumerId(), req.getOrderId(),
					req.getAdxMediaType());
			// Unlike showLog, the lookup here also passes the ADX media type.
			if (null == advertOrderDO) {
				logger.info("clickLog advertOrderDO is null, req={}", JSON.toJSONString(req));
				return;
			}
			//校正广告id
			req.setAdvertId(advertIdCorrect(advertOrderDO,req.getAdvertId()));
			
			// 查询orderJsoonVO
			OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);

			// DSP clicks only get the DSP click log; no stats, fee or callback steps run for them.
			if (vo != null && vo.getDspId() != null) {
				// adx点击相关数据处理
				dspComparePriceService.adxAdvertClickLog(req, advertOrderDO, vo);
				return;
			}

			AdvertVO advertVO = advertMapCacheManager.getAdvertCache(req.getAdvertId());
			if (null == advertVO || null == advertVO.getAdvertPlan()) {
				logger.info("clickLog advert is null, req={}, advertOrderDO={}", JSON.toJSONString(req),
						JSON.toJSONString(advertOrderDO));
				return;
			}
			AdvertPlan advertPlan = advertVO.getAdvertPlan();
			// 设置点击类型
			req = spmLogReqCommit(req, advertVO, advertOrderDO, "0");
			// Read before any later step, so the log choice below uses the JSON value set during
			// the commit.
			String imitateReq = req.getLogExtMap().get("imitateReq");
			// 推广页是否带js标识
			Boolean isJs = checkIsJs(advertOrderDO);
			// 存入hbase
			saveDeviceToHbase(req, advertVO, vo, isJs);
			// 短暂补量时，设置补量日期
			setCompensateDate(req, vo);
			// 获取订单费用
			req = getFee(advertOrderDO, req);
			// ocpc维稳
			sendOnsOCPCMes(req, advertOrderDO);
			// 标记广告已点击
			consumerService.flagAdvertClicked(req.getConsumerId(), req.getAdvertId());
			// 设置投放折扣
			setDiscountRate(req);
			// 计費校驗
			String date = (new DateTime()).toString("yyyy-MM-dd");

			// The day string comes from the JVM default time zone, and validity is checked per
			// app, advert, consumer and that day.
			boolean isClickVaild = serviceManager.checkClickVaild(req.getAppId(), req.getAdvertId(),
					req.getConsumerId(), date);
			// 再判断该订单点击在24小时以内
			boolean timeFlag = advertOrderDO.getGmtCreate() == null  ||  System.currentTimeMillis() - advertOrderDO.getGmtCreate().getTime() <= (24 * 60 * 60 * 1000L);

			// timeFlag holds when the order has no creation time or is at most 86,400,000 ms (24
			// hours) old. Example: an order created 25 hours ago gives false, so clickVaild is "0"
			// and no fee message is sent.
			if (isClickVaild && timeFlag ) {
				// The flag is "1" once both checks pass, even if the budget or fee steps below
				// fail.
				req.getLogExtMap().put("clickVaild", String.valueOf(1));
				
				try {
					// The budget check uses the fee that getFee settled on.
					boolean isEnoughBudget = commonService.isEnoughBudget(advertVO, req.getFee());
					req.setEffectiveMainType(advertVO.getEffectMainType());
					// A fee message is sent only with enough budget, but handleCompensate below
					// runs whenever the click passed validity, whatever the budget result.
					checkClickValid(isEnoughBudget, advertVO.getCurrentMainStatus(), req,
							advertOrderDO, date, advertPlan.getAccountId());
					//单独处理补偿流量
					handleCompensate(req.getFee(), advertOrderDO.getAdvertId(), vo.getCmpd());
					
				} catch (Exception e) {
					// A failure here is only logged; the click is still counted, logged and
					// reported below.
					logger.error("isEnoughBudget happen error, because of=[{}]", e);
				}
				
			} else {
				req.getLogExtMap().put("clickVaild", String.valueOf(0));
			}

			// Set again here because the valid branch, which also sets it, is skipped for invalid
			// clicks.
			req.setEffectiveMainType(advertVO.getEffectMainType());
			// Holds new-app test details only when the JSON key at marks the new-test type;
			// otherwise an empty object goes to the stats call.
			NewAppTest newAppTest = this.getNewAppTest(vo.getAt(), req.getAppId(), req.getAdvertId(), vo.getAtn());
			// redis实时数据统计
			advertRealDataService.incrClickAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(),
					req.getAdvertId(), advertPlan.getAdvertPlanId(), req.getEffectiveMainType(), newAppTest);

			// Same log selection as showLog; reportToAdvert then runs for every non-DSP click that
			// gets this far.
			final Integer encArpuResult = getEncArpuResult(req.getLogExtMap());
			if("1".equals(imitateReq)){
				StatClickJsonLog.imitateLog(req);
			}else if(encArpuResult==1){
				StatClickJsonLog.lowArpulog(req);
			}else{
				StatClickJsonLog.log(req);
			}
			
			// 缴费投放定向回传
			reportToAdvert(req, advertVO, vo);

		} catch (Exception e) {
			logger.error("clickLog happen error, because of=[{}]",e);
		}

	}

	/**
	 * 缴费投放用户回传
	 * @param req
	 * @param advertVO
	 * @param vo
	 */
	private void reportToAdvert(SpmlogReq req, AdvertVO advertVO, OrderJsonVO vo){
		// Only the Meituan ADX scene is reported; any other media type, including null, returns at
		// once.
		String adxMediaType = req.getAdxMediaType();
		if (!AdxSceneEnum.ADX_MEITUAN.getCode().equals(adxMediaType)){
			return;
		}
		// With no callback URL configured the method sends nothing.
		String promoteBackUserUrl = Optional.ofNullable(advertVO.getPromoteBackUserUrl()).orElse("");
		//根据不同渠道，发送不同的激活回传地址
		if (StringUtils.isNotBlank(promoteBackUserUrl)) {
			if (!promoteBackUserUrl.startsWith("http")) {
				promoteBackUserUrl = "http://" + promoteBackUserUrl;
			}

			// macro=2 is checked first, so a Taobao tracking URL that also has macro=2 goes to the
			// public callback, not to reportShouTao.
			Map<String, String> promoteBackUserUrlParam = UrlUtils2.extractUrlParamsFromUrl(promoteBackUserUrl);
			// 公共回传，触发远程调用
			if (promoteBackUserUrlParam != null && "2".equals(promoteBackUserUrlParam.get("macro"))) {
				publicReport(req, advertVO, vo,promoteBackUserUrl);
			// 手淘回传
			} else if (promoteBackUserUrl.trim().startsWith("https://wcp.taobao.com/adstrack/track.json")) {
				dataReportService.reportShouTao(req, advertVO, promoteBackUserUrl);
			} else {
				dataReportService.reportStandard(req, advertVO, vo, promoteBackUserUrl);
			}

		}
	}

	/**
	 * 公共回传,只传一个日志对象，由回传系统自行处理
	 * @param req
	 * @param advertVO
	 * @param vo
	 * @param promoteBackUserUrl
	 */
	private void publicReport(SpmlogReq req, AdvertVO advertVO, OrderJsonVO vo, String promoteBackUserUrl){
		// Sends the callback URL with one flattened JSON object and leaves URL building to the
		// callback service.
		AdvertCallBackDTO param = new AdvertCallBackDTO();
		param.setPromoteBackUserUrl(promoteBackUserUrl);
		JSONObject orderJsonVO = buildJsonObj(req, advertVO, vo);
		param.setOrderJsonVO(orderJsonVO);
		advertCallBackRemoteService.advertCallBackHttp(param);
	}

	private JSONObject buildJsonObj(SpmlogReq req, AdvertVO advertVO, OrderJsonVO vo){
		// Both objects go through JSON text into maps so their properties become top-level keys.
		String reqStr = JSON.toJSONString(req);
		String voStr = JSON.toJSONString(vo);

		Map<String, String> reqMap = JSONObject.parseObject(reqStr, Map.class);
		Map<String, String> logExtMap = req.getLogExtMap();
		Map<String, String> logExtExpMap = req.getLogExtExpMap();
		Map<String, String> voMap = JSONObject.parseObject(voStr, Map.class);

		// The two nested maps are removed here because they are merged flat below.
		if (reqMap.containsKey("logExtMap")){
			reqMap.remove("logExtMap");
		}

		if (reqMap.containsKey("logExtExpMap")){
			reqMap.remove("logExtExpMap");
		}

		// Merge order is request fields, logExtMap, logExtExpMap, then order JSON fields; putAll
		// overwrites, so for a key present in several sources the order JSON value is kept.
		JSONObject rtnObject = new JSONObject();
		rtnObject.putAll(reqMap);
		rtnObject.putAll(logExtMap);
		// logExtExpMap comes from the JSON key lgEp and may be null.
		if (logExtExpMap != null) {
			rtnObject.putAll(logExtExpMap);
		}
		rtnObject.putAll(voMap);
		return rtnObject;
	}

	
	/**
	 * Looks up the JS flag under the key advertId + "-" + MD5(promoteUrl) and returns the cached
	 * value as is; any exception gives false.
	 */
	private Boolean checkIsJs(AdvertOrderDO advertOrderDO){
		Long advertId = null;
		String promoteUrl  = null;
		String talrevexOrderId = null;
		try{
			advertId = advertOrderDO.getAdvertId();
			promoteUrl = advertOrderDO.getPromoteUrl();
			talrevexOrderId = advertOrderDO.getTalrevexOrderId();
			// adveretId@promoteUrl  MD5
			String promoteUrlMd5 = MD5.md5(promoteUrl);
			//缓存key
			String key = advertId + "-" + promoteUrlMd5;
			// 标识缓存
			Boolean promoteJsFromCache = serviceManager.getPromoteJsFromCache(key);
			return promoteJsFromCache;
		}catch (Exception e){
			return false;
		}
	}


	/**
	 * Passes the click fee, the order's advert id and the JSON compensate date (key cmpd, possibly
	 * null) to the compensate cache.
	 */
	private void handleCompensate(Long fee, Long advertId, String compensateDate){
		advertCompensateCacheService.handleConsume(fee, advertId, compensateDate);
	}


	/**
	 * A blank compensate date leaves the key absent from logExtMap.
	 */
	private void setCompensateDate(SpmlogReq req, OrderJsonVO vo){
		if (StringUtils.isNotBlank(vo.getCmpd())){
			req.getLogExtMap().put("compensateDate", vo.getCmpd());
		}
	}
	
	
	/**
	 * Skipped when IP or device id is blank; a null account id is still sent, and a send failure
	 * is only logged as a warning.
	 */
	private void ipDriftCheck(final String ip,final String deviceId,final Long accountId){
		if(StringUtils.isBlank(ip) || StringUtils.isBlank(deviceId)){
			return;
		}	
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("ip", ip);
		jsonObject.put("deviceId", deviceId);
		jsonObject.put("accountId", accountId);
		try {
			deviceIpDriftCheckProducer.sendMsg(jsonObject.toJSONString(), null);
		} catch (Exception e) {
			logger.warn("ipDriftCheck exception,deviceId:{}", deviceId, e);
		}
		
	}

	
	/**
	 * Skipped only when both device MD5s are blank and IP or UA in the order JSON is blank.
	 * Example: no MD5s but JSON IP and UA present, so a message is sent with a null deviceId. The
	 * check reads vo's IP and UA, while the message carries the request's IP and user agent.
	 */
	private void saveDeviceToHbase(SpmlogReq req, AdvertVO advertVO, OrderJsonVO vo, Boolean isJs) {
		final String imeMd5 = vo.getIme5();
		final String idfMd5 = vo.getIdfa5();
				
		//同时为空和ip、ua同时为空时，不进行入库操作
		if(StringUtils.isBlank(imeMd5)&&StringUtils.isBlank(idfMd5)
				&& (StringUtils.isBlank(vo.getIp()) || StringUtils.isBlank(vo.getUat()))){
			return;
		}
		
		JSONObject jsonObject = new JSONObject();
		// The IMEI MD5 is preferred; the IDFA MD5 is used only when it is blank.
		jsonObject.put("deviceId", StringUtils.isNotBlank(imeMd5) ? imeMd5 : idfMd5);
		jsonObject.put("accountId", advertVO.getAdvertPlan().getAccountId());
		jsonObject.put("orderId", req.getActivityOrderId());
		jsonObject.put("ip", req.getIp());
		jsonObject.put("ua", req.getUserAgent());
		jsonObject.put("isJs", isJs);
		jsonObject.put("device", req.getDeviceId());
		try {
			logger.info("clickLog ....param:{}",jsonObject.toJSONString());
			deviceApiRocketMqProducer.sendMsg(jsonObject.toJSONString(),null);
		} catch (Exception e) {
			logger.info("spmLogReqCommit exception.", e);
		}

	}
	
	/**
	 * Compares against the string form of the new-test constant; for any other type, or null, the
	 * returned object has no fields set.
	 */
	private NewAppTest getNewAppTest(String type, Long appId, Long advertId,String tradeName){
		NewAppTest newAppTest = new NewAppTest();
		if(type !=null && type.equals(NewAppAdvertTradeDO.APP_TYPE_NEW_TEST.toString())){
			newAppTest.setAdvertId(advertId);
			newAppTest.setAppId(appId);
			newAppTest.setNewAppType(NewAppAdvertTradeDO.APP_TYPE_NEW_TEST);
			newAppTest.setTradeName(tradeName);
		}
		return newAppTest;
	}
	
	/**
	 *  设置折扣率
	 * @param req
	 */
	private void setDiscountRate(SpmlogReq req){
		// Maps the charge type description back to its enum and looks up the advert's bid rate by
		// that enum code.
		ChargeTypeEnum chargeTypeEnum = ChargeTypeEnum.getByDesc(req.getChargeType());
		double discountrate = advertMapCacheManager.getAdvertBidRate(req.getAdvertId(), chargeTypeEnum.getCode());
		req.setDiscountRate(discountrate);
	}
	
	/**
	 * 计费校验
	 * @param isEnoughBudget
	 * @param currentMainStatus
	 * @param req
	 * @param advertOrderDO
	 * @param date
	 * @param accountId 
	 */
	private void checkClickValid(boolean isEnoughBudget,Integer currentMainStatus,SpmlogReq req,AdvertOrderDO advertOrderDO,String date, Long accountId){
		// Sends the consume fee message for a valid click that has enough budget; without enough
		// budget nothing is changed or sent.
		try {
			
			if(!isEnoughBudget) {
				return;
			}
			
			// Mutates the shared request, so the click log written later in clickLog carries type
			// "4" for charged clicks.
			req.setType("4");
			AsynReq asynReq = new AsynReq();
			asynReq.setReqType("consume");
			asynReq.setAdvertId(req.getAdvertId());
			asynReq.setAppId(req.getAppId());
			asynReq.setAdvertOrderId(advertOrderDO.getId());
			asynReq.setReqTime(date);
			asynReq.setAdvertPackageId(req.getOrientationId());  //设置投放方向ID
			//设置当前主状态
			asynReq.setCurrentMainStatus(currentMainStatus);
			//设置真实cvr
			OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
			// The CVR type is set only when the JSON has a convert subtype (key sty).
			Optional.ofNullable(vo.getSty()).map(subtype->CVRTypeEnum.changeSubtypeToCVRType(subtype)).ifPresent(asynReq::setCvrType);
			// Null unless the order has a period id with a cached period.
			asynReq.setPeriod(buildPeriod(vo, req));
			asynReq.setFee(req.getFee());

			asynReq.setHitUserInterest(vo.getHui());
			
			// Account ids are matched as strings; example: account 123 is hot when the map
			// contains key "123".
			Map<String, String> idMapByKeyStr = apolloPanGuService.getIdMapByKeyStr("tuia-engine.hot-account");
			if(null != idMapByKeyStr && idMapByKeyStr.containsKey(String.valueOf(accountId))){
				hotPracFeeRocketMqProducer.sendMsg(req,asynReq);
			}else{
				pracFeeRocketMqProducer.sendMsg(req,asynReq);
			}

		} catch (Exception e) {
			// Send failures are logged and do not stop the rest of clickLog.
			logger.error("send consume Fee ons happen error, because of=[{}]", e);
		}
	}
	
	/**
	 * 记录点击包明细
	 * @param vo
	 * @param req
	 * @param advertVO
	 * @return
	 */
	private SpmlogReq specifyConfigBagReq(OrderJsonVO vo,SpmlogReq req,AdvertVO advertVO){
		// 无json设为0方向包
		if (null == vo) {
			// With no JSON only the package id is set; no logExtMap keys are written and the map
			// is not created here.
			req.setOrientationId(0L);
			return req;
		}
		// 方向包号
		req.setOrientationId(null == vo.getPid() ? 0L : vo.getPid());
		// 计费模式
		if (vo.getCt() != null) {
			// Charge type and fee set here can be overwritten later in clickLog by getFee.
			req.setChargeType(ChargeTypeEnum.getDescByCode(vo.getCt()));
		}
		// 直接得到计费数额
		req.setFee(vo.getFe());
		// 价格区间
		req.setPriceSection(vo.getPs());
		// 活动使用类型
		if (StringUtils.isNotBlank(vo.getuT())) {
			// A non-blank, non-numeric uT throws NumberFormatException, which ends the whole show
			// or click handling in its outer catch.
			req.setActivityUseType(Integer.parseInt(vo.getuT()));
		}
		// 活动形式
		if (StringUtils.isNotBlank(vo.getAcT())) {
			req.setTalrevexActivityType(vo.getAcT());
		}
		// ua
		if (StringUtils.isNotBlank(vo.getUa())) {
			req.setUa(vo.getUa());
		}
		// 设备号
		if (StringUtils.isNotBlank(vo.getDevi())) {
			req.setDeviceId(vo.getDevi());
		}
		// Creates the map before the puts below, which would otherwise fail on a caller without
		// one.
		if (null == req.getLogExtMap()) {
			req.setLogExtMap(Maps.newHashMap());
		}
		// Replaced wholesale by the JSON value, which may be null.
		req.setLogExtExpMap(vo.getLgEp());
		// 点击坑位
		req.getLogExtMap().put("clickPosition", String.valueOf(req.getClickPosition()));
		// 放入曝光点击转化次数和策略类型
		req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_TIMES.getCode(), String.valueOf(vo.getTs()));
		req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_STRATEGY_TYPE.getCode(), vo.getSt());
		req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_PRIVILEGE.getCode(), String.valueOf(vo.getTp()));
		req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACCOUNT_ID.getCode(), String.valueOf(advertVO.getAdvertPlan().getAccountId()));
		req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_AGENT_ID.getCode(), String.valueOf(advertVO.getAdvertPlan().getAgentId()));
		req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_EXPS.getCode(), String.valueOf(vo.getExps()));
		req.getLogExtMap().put(AdvertOrderJsonKeyEnum.FLOW_TAG.getCode(), String.valueOf(vo.getfTag()));
		req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_PACKAGE_TYPE.getCode(), String.valueOf(vo.getPkt()));
		req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), String.valueOf(vo.getAst()));
		req.getLogExtMap().put("trusteeship", vo.getTsp() + "");
		req.getLogExtMap().put("trusteeshipConvertCost", vo.getTspFee() + "");
		// Missing game tag defaults to "2" and missing app type to the old-app constant.
		req.getLogExtMap().put("gameTag", Optional.ofNullable(vo.getGm()).orElse("2"));
		req.getLogExtMap().put("riskCheat", vo.getRc());
		req.getLogExtMap().put("appType", Optional.ofNullable(vo.getAt()).orElse(NewAppAdvertTradeDO.APP_TYPE_OLD.toString()));
		req.getLogExtMap().put("appTestFee", String.valueOf(vo.getNbf()));
		req.getLogExtMap().put("targetPackageId", vo.getTap()==null ? null :vo.getTap()+"");
		// Missing target recommend type defaults to "0", while a missing target package id stays
		// null.
		req.getLogExtMap().put("targetRecommendType", Optional.ofNullable(vo.getTrt()).orElse(0)+"");

		// 点击支持方案状态
		req.getLogExtMap().put("supportStatus", vo.getAss()+"");
		// 点击支持方案方案参数
		req.getLogExtMap().put("supportWeightStatus", vo.getSws()+"");
		req.getLogExtMap().put("supportWeight", vo.getSw()+"");
		req.getLogExtMap().put("encArpuResult",vo.getEncAr()+"");
		//设置转化子类型，升维转化子类型
		if (vo.getSty()!=null) {
			req.getLogExtMap().put("convertSubtype", String.valueOf(vo.getSty()));
		}
		req.getLogExtMap().put("depthConvertSubtype", String.valueOf(vo.getDsty()));
		req.getLogExtMap().put("putTargetType", String.valueOf(vo.getPtt()));
		req.getLogExtMap().put("targetAppLimit", String.valueOf(vo.getTal()));
		req.getLogExtMap().put("strongTarget", String.valueOf(vo.getSwt()));
		req.getLogExtMap().put("focusAppConvertCost", String.valueOf(vo.getFacc()));
		req.getLogExtMap().put("appFee", String.valueOf(vo.getAppFee()));
		//大引擎字段
		req.getLogExtMap().put("mainType", String.valueOf("-1"));
		req.getLogExtMap().put("repeatLunchType", Optional.ofNullable(vo.getRlt()).map(rlt->rlt.toString()).orElse(null));
		req.getLogExtMap().put("tradeAppLunchType", Optional.ofNullable(vo.getTat()).map(tat->tat.toString()).orElse(null));
		req.getLogExtMap().put("resourceTag", vo.getRt());
		// Missing budget smoothing falls back to the package default constant.
		req.getLogExtMap().put("budgetSmooth", Optional.ofNullable(vo.getBs()).map(bs->bs.toString()).orElse(AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT.toString()));
		req.getLogExtMap().put("ideaId",vo.getIdeId());
		req.getLogExtMap().put("priceType",vo.getPte());
		req.getLogExtMap().put("parPrice",vo.getPp());
		req.getLogExtMap().put("billType",vo.getBt());
		req.getLogExtMap().put("feeType",vo.getFt());
		req.getLogExtMap().put("adxRid",vo.getArd());
		req.getLogExtMap().put("putType",vo.getPt());
		req.getLogExtMap().put("dsm2",vo.getDsm2());
		req.getLogExtMap().put("osVersion", vo.getOsv());
		req.getLogExtMap().put("ua", vo.getUa());
		req.getLogExtMap().put("aFee",vo.getNaf()+"");
		req.getLogExtMap().put("putIndex",vo.getPi()+"");
		req.getLogExtMap().put("cityId",vo.getCi());
		req.getLogExtMap().put("priceSection",vo.getPs());
		req.getLogExtMap().put("brandName",vo.getBn());
		// 新增机型字段
		req.getLogExtMap().put("equipmentModel",vo.getEquipmentModel());
		//流量标识
		req.getLogExtMap().put("appFlowType",vo.getAft());
		req.getLogExtMap().put("model",vo.getMl());
		//网络连接类型
		req.getLogExtMap().put("connection_type",vo.getNtwn());
		req.getLogExtMap().put("isTestActivityType",vo.getIt());
		//互动透传方案
		req.getLogExtMap().put("planId", vo.getPli());
		//短链活动ID
		req.getLogExtMap().put("shortActivityId", vo.getSat());
		//订单来源
		req.getLogExtMap().put("advertPromoteSource",String.valueOf(vo.getPros()));
		//低价快转活动标记
		req.getLogExtMap().put("disAppFeeType", Optional.ofNullable(vo.getDaft()).map(type->type.toString()).orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode().toString()));
		//增加素材测品信息字段
		Optional.ofNullable(vo.getPaId()).ifPresent(testPlanId ->req.getLogExtMap().put("materialTestPlanId", String.valueOf(testPlanId)));
		// These ifPresent puts leave the key absent when the JSON value is null, unlike the plain
		// puts above.
		Optional.ofNullable(vo.getMtp()).ifPresent(materialType->req.getLogExtMap().put("materialType",materialType));
		Optional.ofNullable(vo.getMta()).ifPresent(materialTest->req.getLogExtMap().put("materialTest",materialTest+""));

		Optional.ofNullable(vo.getMtId()).ifPresent(materialTestId->req.getLogExtMap().put("materialTestId",materialTestId+""));
		Optional.ofNullable(vo.getMtr()).ifPresent(materialTestResult->req.getLogExtMap().put("materialTestResult",materialTestResult+""));
		//转化子方式
		if(StringUtils.isNotBlank(vo.getSaw())) {
			req.getLogExtMap().put("subActivityWay", vo.getSaw());
		}
		//位置
		if(StringUtils.isNotBlank(vo.getAp())) {
			req.getLogExtMap().put("activityPage", vo.getAp());
		}
		// Use types 0 and 1 move slotId into talrevexSlotId and clear slotId. With the default set in
		// spmLogReqCommit, an order without a "uT" value always takes this path. Later readers of
		// getSlotId then see null, and the stability message sends 0.
		if(req.getActivityUseType() != null && (0 == req.getActivityUseType() || 1 == req.getActivityUseType())) {
			req.setTalrevexSlotId(req.getSlotId());
			req.setSlotId(null);
		}
		
		// Raw and MD5 device identifiers are copied as is, null when absent.
		req.getLogExtMap().put("imei",vo.getIme());
		req.getLogExtMap().put("imeiMd5",vo.getIme5());
        req.getLogExtMap().put("idfa",vo.getIdfa());
        req.getLogExtMap().put("idfaMd5",vo.getIdfa5());
        req.getLogExtMap().put("preArup",vo.getArup()+"");
        req.getLogExtMap().put("oaid",vo.getOaid());
		req.getLogExtMap().put("oaidMd5",vo.getOaid5());
        req.getLogExtMap().put("sckId",vo.getSckId());
        req.getLogExtMap().put("sckFromType",vo.getSft());
        req.getLogExtMap().put("sourcePage",vo.getSop());
        req.getLogExtMap().put("pangeTest", vo.getPgt());
        req.getLogExtMap().put("belongToGroup", vo.getBtg());
		//会场皮肤,活动2级分类，二级广告
		req.getLogExtMap().put("activitySkinType", vo.getAskt());
		req.getLogExtMap().put("activitySecondType", vo.getAset());
		req.getLogExtMap().put("activitySubActivity",vo.getAsa());
		req.getLogExtMap().put("mediaUnit", vo.getMu());
        //adx字段
		setAdxParam(vo, req);
		//生态承接标记
		req.getLogExtMap().put("imitateReq", vo.getImoa());
		//活动素材类型
		req.getLogExtMap().put("activityMaterialType", vo.getAmt()+"");
		//风火轮id
		req.getLogExtMap().put("windId", vo.getWd()+"");
		// 新tage标签 是否包含tage
		req.getLogExtMap().put("isTage", vo.getTage()+"");
		// 活动投放位置
		req.getLogExtMap().put("activityPutIndex",vo.getApi());
		// 插件类型
		req.getLogExtMap().put("pluginType",vo.getpType());
		// xyscj_frequency
		req.getLogExtMap().put("xyscj_frequency",vo.getXf());
		// xyscj_pass_type
        req.getLogExtMap().put("xyscj_pass_type",vo.getXpt());
        
        //pgResourceTest
        req.getLogExtMap().put("pgResourceTest",vo.getPrt());
		
        //pluginId
        req.getLogExtMap().put("pluginId",vo.getPgId());
        
        //actConfRspPluginId
        req.getLogExtMap().put("actConfRspPluginId",vo.getAcrp());
        
        req.getLogExtMap().put("nezhaHitUserInterestTags", vo.getNh());
        
        //算法类型
        req.getLogExtMap().put("algType", vo.getAlgT());
		// adx sdk 版本
		req.getLogExtMap().put("sdkVersion", vo.getSdkV());
		// adx组 Id
		req.getLogExtMap().put("adxGroupId", vo.getAgid());
		//插件预拉起标志位
		req.getLogExtMap().put("preLaunch", vo.getPlh());
		//是否测试组
		req.getLogExtMap().put("isTestGroup", vo.getItg());
		//请求调用的算法的版本号
		req.getLogExtMap().put("algoVersion", vo.getAlgV());
		//调用服务上的算法配置ID
		req.getLogExtMap().put("algoTestPlanId", vo.getAlgTp());
		//缓存文件中按顺序的曝光序号
		req.getLogExtMap().put("seqIndex", vo.getSeI());
		//是否有实时兴趣
		req.getLogExtMap().put("realTimeRTA", vo.getRlr());
		//中小投放方标识
		req.getLogExtMap().put("appPaid", vo.getApid());
		//中小投放中标价
		req.getLogExtMap().put("bidPrice", vo.getBip());
		// 标记通投ctr预估值
		req.getLogExtMap().put("preCtr", vo.getPctr() == null ? null : vo.getPctr() + "");
		// 标记通投cvr预估值
		req.getLogExtMap().put("preCvr", vo.getPcvr() == null ? null : vo.getPcvr() + "");
		// The five support-plan keys are written only when the JSON key isp is non-blank;
		// otherwise all of them stay absent.
		if(StringUtils.isNotBlank(vo.getIsp())){
			// 是否实现方案
			req.getLogExtMap().put("is_support_plan", vo.getIsp());
			// 方案承接
			req.getLogExtMap().put("support_plan_promote", vo.getSpp());
			// 方案权重
			req.getLogExtMap().put("support_plan_weight", vo.getSpw());
			// 方案期望转化方式
			req.getLogExtMap().put("support_plan_target_type", vo.getSptt());
			// 方案期望转化成本
			req.getLogExtMap().put("support_plan_target_cost", vo.getSptc());
		}
		return req;
	}

	/**
	 * Writes up to six ADX keys, each only when its JSON value is non-blank, so blank values never
	 * become keys.
	 */
	private void setAdxParam(OrderJsonVO vo, SpmlogReq req) {
		// adx投放使用。dsp广告素材的唯一标示
		if (StringUtils.isNotBlank(vo.getRsd())) {
			req.getLogExtMap().put("resourceId", vo.getRsd());
		}
		// adx投放使用。adx推荐的加价级别
		if (StringUtils.isNotBlank(vo.getApl())) {
			req.getLogExtMap().put("adxPriceLevel", vo.getApl());
		}
		// adx投放使用。是否对照组
		if (StringUtils.isNotBlank(vo.getIcg())) {
			req.getLogExtMap().put("isCompareGroup", vo.getIcg());
		}
		// 等级
		if (StringUtils.isNotBlank(vo.getLvl())) {
			req.getLogExtMap().put("level", vo.getLvl());
		}
		// 广告主投放策略
		if (StringUtils.isNotBlank(vo.getStgy())) {
			req.getLogExtMap().put("strategy", vo.getStgy());
		}
		// adx他们的广告请求场景
		if (StringUtils.isNotBlank(vo.getAdxs())) {
			req.getLogExtMap().put("adxScene", vo.getAdxs());
		}
	}

	/**
	 * A period needs both a JSON period id and a cached period row; otherwise null is returned.
	 * Only count-budget and hour-budget types also get the click fee as spent budget and the
	 * current period time.
	 */
	private Period buildPeriod(OrderJsonVO vo, SpmlogReq req) {
		if (vo != null && vo.getPeid() != null) {
			AdvertPlanPeriodDO palnPeriod = advertPeriodService.getPeriodCacheById(vo.getPeid());
			if (palnPeriod == null) {
				return null;
			}
			Period period = new Period();
			period.setPeriodId(vo.getPeid());
			period.setPeriodValue(palnPeriod.getPeriodValue());
			period.setPeriodType(palnPeriod.getPeriodType());
			if (AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_BUDGET.getCode().equals(palnPeriod.getPeriodType())
					|| AdvertPkgPeriodTypeEnum.PERIOD_TYPE_HOUR_BUDGET.getCode().equals(palnPeriod.getPeriodType())) {
				period.setExpendBudget(req.getFee());
				period.setCurPeriodTime(advertPeriodService.getCurPeriodTime(period.getPeriodType()));
			}
			return period;
		}
		return null;
	}
	/**
	 * 校正广告id
	 * @param advertOrderDO
	 * @param advertId
	 * @return
	 */
	private Long advertIdCorrect(AdvertOrderDO advertOrderDO,Long advertId){
		// The request id is kept only when it is non-null, non-zero and equal to the order's, so
		// the returned value always equals the order's advert id. Example: request 7 with order 9
		// gives 9.
		if(null != advertId && !advertId.equals(0L) && advertId.equals(advertOrderDO.getAdvertId())){
			return advertId;
		}
		return advertOrderDO.getAdvertId();
	}
	/**
	 * 校正活动id
	 * @param advertOrderDO
	 * @param activityId
	 * @return
	 */
	private Long activityIdCorrent(AdvertOrderDO advertOrderDO,Long activityId){
		// Same rule as advertIdCorrect: the result always equals the order's activity id.
		if(null != activityId && !activityId.equals(0L) && activityId.equals(advertOrderDO.getTalrevexActivityId())){
			return activityId;
		}
		return advertOrderDO.getTalrevexActivityId();
	}
	/**
	 * 校正appId
	 * @param advertOrderDO
	 * @param appId
	 * @return
	 */
	private Long appIdCorrent(AdvertOrderDO advertOrderDO,Long appId){
		// Same rule again: the result always equals the order's app id.
		if(null != appId && !appId.equals(0L) && appId.equals(advertOrderDO.getAppId())){
			return appId;
		}
		return advertOrderDO.getAppId();
	}
	/**
	 * 获取数额参数
	 * @param advertOrderDO
	 * @return
	 * @throws TuiaException 
	 */
	private SpmlogReq getFee(AdvertOrderDO advertOrderDO,SpmlogReq req) throws TuiaException{
		
		// Fee source by priority: the JSON fee (key fe) with its charge type, then the package
		// from pid when pid is non-zero, then the advert's package 0 when pid is 0.
		OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
		if (null != vo && null != vo.getFe()) {
			if (vo.getCt() != null) {
				req.setChargeType(ChargeTypeEnum.getDescByCode(vo.getCt()));
			}
			req.setFee(vo.getFe());
			return req;
		}
		// The package's charge type is used when present, otherwise CPC.
		if (null != vo && null != vo.getPid() && vo.getPid() != 0l) {
			AdvertOrientationPackageDO packageDO = advertOrientationService.getOrientation(vo.getPid());
			if (packageDO.getChargeType() != null) {
				req.setChargeType(ChargeTypeEnum.getDescByCode(packageDO.getChargeType()));
			} else {
				req.setChargeType(ChargeTypeEnum.TYPE_CPC.getDesc());
			}
			req.setFee(packageDO.getFee());
			return req;
		}
		// Example: no fe and pid 0 reads the package for (advertId, 0). With no JSON or no pid the
		// request keeps what specifyConfigBagReq set.
		if (null != vo && null != vo.getPid() && vo.getPid() == 0l) {
			AdvertOrientationPackageDO packageDO = advertOrientationService.getOrientation(advertOrderDO.getAdvertId(),
					0l);
			if (packageDO.getChargeType() != null) {
				req.setChargeType(ChargeTypeEnum.getDescByCode(packageDO.getChargeType()));
			} else {
				req.setChargeType(ChargeTypeEnum.TYPE_CPC.getDesc());
			}
			req.setFee(packageDO.getFee());
		}
		return req;
	}
	
	/**
	 * 发送消息，维稳使用
	 * @param req
	 * @param advertOrderDO
	 */
	private void sendOnsOCPCMes(SpmlogReq req,AdvertOrderDO advertOrderDO){
		try {

			// Only CPA clicks are sent; the charge type is compared as the text "CPA".
			if (null == req.getChargeType()  || !req.getChargeType().equals("CPA")) {
				return;
			}
			OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
			// Without the JSON key afe there is no target CPA to send.
			if (null == vo || null == vo.getAfe()) {
				return;
			}
			Map<String, String> logExtExpMap = req.getLogExtExpMap();
            if (logExtExpMap != null && !logExtExpMap.isEmpty()) {
                // Requests in the new stability A/B group skip this message.
                String abTest = logExtExpMap.get(DayuArgumentsEnum.STABILITY_AB.getKey());
                if (StabilityABtestEnum.NEW_STABILITY.getCodeStr().equals(abTest)){
                    return;
				}
			}
			
			AdvertClick click = new AdvertClick();
			click.setAdid(req.getAdvertId());
			// Target CPA is tca when present, otherwise afe.
			click.setTargetCpa(String.valueOf(Optional.ofNullable(vo.getTca()).orElse(vo.getAfe())));
			// App target CPA starts from appFee and is overridden by facc when present;
			// String.valueOf(null) gives "null", which the check below treats as empty.
			click.setAppTargetCpa(String.valueOf(vo.getAppFee()));
			if(vo.getFacc() != null) {
				click.setAppTargetCpa(String.valueOf(vo.getFacc()));
			}
			
			//appTargetCpa为空时降级为targetCpa
			if(StringUtils.isBlank(click.getAppTargetCpa()) || "null".equals(click.getAppTargetCpa())){
				click.setAppTargetCpa(click.getTargetCpa());
			}
			
			click.setPackageId(String.valueOf(req.getOrientationId()));
			
			AdvertOrientationPackageDO packageDO = advertOrientationService.getOrientation(req.getAdvertId(),req.getOrientationId());
			
			//方向包日预算
			click.setBudgetPerDay(MoreObjects.firstNonNull(packageDO.getBudgetPerDay(), Long.parseLong(String.valueOf(Integer.MAX_VALUE))));
			
			click.setAppId(MoreObjects.firstNonNull(req.getAppId(), 0L));
			click.setSlotId(MoreObjects.firstNonNull(req.getSlotId(), 0L));
			click.setActivityId(buildActivityId(req.getActivityOrderId(), req.getActivityId())); 
			// Read back from the convertSubtype key that specifyConfigBagReq writes only when sty
			// is present; absent gives null.
			click.setCvrType(Optional.ofNullable(req.getLogExtMap())
					.map(map -> Optional.ofNullable(map.get("convertSubtype"))
							.map(subType -> CVRTypeEnum.changeSubtypeToCVRType(Integer.parseInt(subType)))
							.orElse(null))
					.orElse(null));
			click.setMaterialId(advertOrderDO.getMaterialId()+"");
			click.setTrusteeship(vo.getTsp());
			click.setReleaseTarget(vo.getPtt());
			
			//低价快转平台COST费效替换
			Integer disAppFeeType = Optional.ofNullable(vo.getDaft()).orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode());
			Integer appCostStableSwitch = Optional.ofNullable(vo.getAcs()).orElse(SwitchTypeEnum.CLOSE_TYPE.getCode());
			// Release target becomes 8 only when the fee type is ordinary app CPA and the app cost
			// switch is open; missing values default to the default type and the closed switch.
			if(disAppFeeType.equals(DisAppFeeTypeEnum.ORDINARY_APP_CPA_TYPE.getCode()) && appCostStableSwitch.equals(SwitchTypeEnum.OPEN_TYPE.getCode())){
				click.setReleaseTarget(8);
			}
			click.setHitUserInterest(vo.getHui());
			logger.info("点击维稳日志：orderId={}, content={}",advertOrderDO.getTalrevexOrderId(), JSON.toJSONString(click));
			// The message key is the advert id as a string.
			roiClickRocketMqProducer.sendMsg(click,String.valueOf(req.getAdvertId()));
		} catch (Exception e) {
			logger.error("sendOnsOCPCMes error",e);
		}
	
	}
	private String buildActivityId(String activityOrderId, Long activityId) {
		// An activity order id starting with "taw" is tagged as a tuia activity; anything else,
		// including null, as talrevex. For example, "taw88" with activity 5 gives the tuia source
		// code followed by "_5". A null activityId gives "_null".
		if (null != activityOrderId && activityOrderId.startsWith("taw")) {
			return ActivitySourceEnum.SOURCE_TUIA.getCode()+"_"+activityId;
		} else {
			return ActivitySourceEnum.SOURCE_TALREVEX.getCode()+"_"+activityId;
		}
	}
	/**
	 * 通过参数校正SpmlogReq值，返回值可直接使用
	 * @param spmlogReq
	 * @param advertVO
	 * @param advertOrderDO
	 * @param type 
	 */
	private SpmlogReq spmLogReqCommit(SpmlogReq spmlogReq,AdvertVO advertVO,AdvertOrderDO advertOrderDO, String type){
		// 校正活动id
		spmlogReq.setActivityId(activityIdCorrent(advertOrderDO, spmlogReq.getActivityId()));
		// 校正appId
		spmlogReq.setAppId(appIdCorrent(advertOrderDO, spmlogReq.getAppId()));
		// 补充广告位和素材
		spmlogReq.setSlotId(advertOrderDO.getSlotId());
		spmlogReq.setMaterialId(advertOrderDO.getMaterialId());
		// The caller's original order id is kept as the activity order id before orderId is
		// replaced below; swapping these lines would lose it.
		spmlogReq.setActivityOrderId(spmlogReq.getOrderId());
		// Defaults the use type from the slot: an order with slot 42 gives 1 and one with no slot
		// gives 0.
		if(spmlogReq.getActivityUseType() == null){
			spmlogReq.setActivityUseType(spmlogReq.getSlotId() == null ? 0:1);
		}
		// Both info and orderId become the order row id as a string.
		spmlogReq.setInfo(String.valueOf(advertOrderDO.getId()));
		spmlogReq.setOrderId(String.valueOf(advertOrderDO.getId()));
		// The caller's type ("2" for show, "0" for click) is set before the JSON is merged.
		spmlogReq.setType(type);
		OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
		spmlogReq = specifyConfigBagReq(vo, spmlogReq, advertVO);
		Map<String, String> map = spmlogReq.getLogExtMap();
		if(null == map){
			map = new HashMap<>(10);
		}
		//同步订单表的推广地址
		map.put("promoteUrl",advertOrderDO.getPromoteUrl());
		return spmlogReq;
	}

	/**
	 * Returns the advert's matched tag numbers, or null when the advert has no tag object.
	 */
	private String getTagsStr(AdvertVO advertVO) {
		AdvertTagDO advertTagDO = advertVO.getAdvertTagDO();
		if(advertTagDO == null){
			return null;
		}
		return advertTagDO.getMatchTagNums();
	}

}
