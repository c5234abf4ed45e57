/*
 * Records ad exposure and click events from SPM requests. Each event is checked against the cached
 * ad order, its advert, activity and app ids are replaced by the order's values, and the order's
 * JSON payload is flattened into the request's log extension map before stat logs are written.
 * Clicks also resolve a charge type and fee, send device, OCPC and consume-fee messages through
 * message producers, and run an advertiser callback on the executor. The callback route depends on
 * the callback URL. Query values can be filled from a macro mapping that afterPropertiesSet loads
 * once into the jsonObject field.
 */
package cn.com.talrevex.tuia.adx;

import cn.com.talrevex.nezha.engine.api.enums.DayuArgumentsEnum;
import cn.com.talrevex.nezha.engine.api.enums.StabilityABtestEnum;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.RedisKeys;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertPkgPeriodTypeEnum;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.model.AdvertClick;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.AsynReq;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.Period;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.log.StatClickJsonLog;
import cn.com.talrevex.tuia.log.StatExposureJsonLog;
import cn.com.talrevex.tuia.message.rocketmq.DeviceApiRocketMqProducer;
import cn.com.talrevex.tuia.message.rocketmq.DeviceIpDriftCheckProducer;
import cn.com.talrevex.tuia.message.rocketmq.HotPracFeeRocketMqProducer;
import cn.com.talrevex.tuia.message.rocketmq.PracFeeRocketMqProducer;
import cn.com.talrevex.tuia.message.rocketmq.RoiClickRocketMqProducer;
import cn.com.talrevex.tuia.middleware.redis.AdxWebRedisHandler;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.AdvertPeriodService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.talrevex.tuia.service.ConsumerService;
import cn.com.talrevex.tuia.service.impl.TaobaoReport;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.utils.MD5;
import cn.com.talrevex.wolf.utils.UrlUtils2;
import cn.com.duibaboot.ext.autoconfigure.httpclient.ssre.CanAccessInsideNetwork;
import cn.com.tuia.advert.adxService.AdxISpmService;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.enums.ActivitySourceEnum;
import cn.com.tuia.advert.enums.AdvertOrderJsonKeyEnum;
import cn.com.tuia.advert.enums.CVRTypeEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.DisAppFeeTypeEnum;
import cn.com.tuia.advert.enums.SwitchTypeEnum;
import cn.com.tuia.advert.model.SpmlogReq;
import cn.tuia.tools.api.dto.advert.AdvertCallBackDTO;
import cn.tuia.tools.api.remote.RemoteAdvertCallBackService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * spm日志
 */
@RestController("adxISpmServiceImpl")
public class AdxISpmServiceImpl extends BaseService implements AdxISpmService, InitializingBean {

    private static final String IS_SHOU_TAO="1";
    /**
     * When a callback's query parameters include isEncode with the value "1", isNewHandler makes
     * reportToOthers treat the values as already encoded and build the URI without encoding them
     * again.
     */
    private static final String IS_ENCODE="isEncode";
    private static final String IS_ENCODE_VALUE="1";
    @Autowired
    private ServiceManager serviceManager;
    @Autowired
    private AdvertOrientationService advertOrientationService;
    @Autowired
    private PracFeeRocketMqProducer pracFeeRocketMqProducer;
    @Autowired
    private RoiClickRocketMqProducer roiClickRocketMqProducer;
    @Autowired
    private AdvertRealDataService advertRealDataService;
    @Autowired
    private AdvertPeriodService advertPeriodService;
    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;
    @Autowired
    private ConsumerService consumerService;
    @Autowired
    private CommonService commonService;
    @Resource
    protected StringRedisTemplate stringRedisTemplate;
    @Autowired
    private DeviceApiRocketMqProducer deviceApiRocketMqProducer;
    @Autowired
    private TaobaoReport taobaoReport;
    @Autowired
    private ConsumerRecordSerivce consumerRecordSerivce;
    /**
     * Sends the plain HTTP GET callbacks built in reportToOthers.
     */
    @Autowired
    @CanAccessInsideNetwork
    private RestTemplate restTemplate;
    @Autowired
    private DeviceIpDriftCheckProducer deviceIpDriftCheckProducer;
    /**
     * Runs reportToAdvert off the click-handling thread, so a slow callback endpoint does not hold
     * up clickLog.
     */
    @Autowired
    private ExecutorService executorService;
    /**
     * Receives the whole callback in publicReport, used when the callback URL carries macro=2.
     */
    @Autowired
    private RemoteAdvertCallBackService advertCallBackRemoteService;
    @Autowired
    private HotPracFeeRocketMqProducer hotPracFeeRocketMqProducer;
    @Autowired
    private ApolloPanGuService apolloPanGuService;
    @Autowired
    private AdxWebRedisHandler adxWebRedisHandler;

    /**
     * Handles an exposure. It drops the event unless the ids and cached order and advert are all
     * found, normalises the request against the order, then updates real-time counters, writes the
     * exposure stat log, marks material status, records the consumer's exposure and queues an IP
     * drift check. Every exception is caught and logged, so the caller never sees a failure.
     */
    @Override
    public void showLog(SpmlogReq req) {
        try {
            // If the advert, app or consumer id is missing, the event is dropped without any log
            // line.
            if (null == req.getAdvertId() || null == req.getAppId() || null == req.getConsumerId()) {
                return;
            }
            // The order is looked up by consumer and order id. A missing order ends processing
            // here, so nothing is counted for it.
            AdvertOrderDO advertOrderDO = serviceManager.getAdvertOrderDO(req.getConsumerId(), req.getOrderId());
            if (null == advertOrderDO) {
                logger.info("showLog advertOrderDO is null, req={}", JSON.toJSONString(req));
                return;
            }
            // The order's advert id wins over the request's unless the two already agree. The
            // advert cache lookup below therefore uses the order's advert.
            req.setAdvertId(advertIdCorrect(advertOrderDO, req.getAdvertId()));
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(req.getAdvertId());
            if (null == advertVO || null == advertVO.getAdvertPlan()) {
                logger.info("showLog advert is null, req={}, advertOrderDO={}", JSON.toJSONString(req), JSON.toJSONString(advertOrderDO));
                return;
            }
            AdvertPlan advertPlan = advertVO.getAdvertPlan();
            // Type "2" tags the exposure. spmLogReqCommit also overwrites slot, material, activity
            // and app ids from the order and fills logExtMap and chargeType from the order JSON.
            // setDiscountRate and the stat log read those values, so this call must come first.
            req = spmLogReqCommit(req, advertVO, advertOrderDO, "2");

            // The discount rate depends on the chargeType that spmLogReqCommit just copied from
            // the order JSON.
            setDiscountRate(req);
            req.setEffectiveMainType(advertVO.getEffectMainType());

            //更新投放日志信息
            advertRealDataService.incrExposureAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), req.getAdvertId(), advertPlan.getAdvertPlanId(), req.getEffectiveMainType());
            // specifyConfigBagReq copies the order's encArpuResult into logExtMap. A parsed value
            // of 1 sends the event to the lowArpulog variant, and anything else goes to the normal
            // log.
            Integer encArpuResult = getEncArpuResult(req.getLogExtMap());
            if(encArpuResult==1){
                StatExposureJsonLog.lowArpulog(req);
            }else{
                StatExposureJsonLog.log(req);
            }
            // After spmLogReqCommit the request's material id is the order's, so this is skipped
            // for orders without material.
            if (null != req.getMaterialId()) {
                serviceManager.updateMaterialStatus(req.getAdvertId(), req.getMaterialId(), req.getAppId());
            }
            // Orders without material record -1. Otherwise the request's material id is used,
            // which spmLogReqCommit already copied from the same order field.
            Long materialId = advertOrderDO.getMaterialId() == null ? -1L : req.getMaterialId();

            //记录消费者今日获取广告曝光数+消费者是否在某广告今日获取过
            final FilterResult filterResult = new FilterResult();
            // The advert's matched tag numbers, which may be null, and a fresh FilterResult go
            // along with the order into the consumer's daily exposure record.
            consumerRecordSerivce.addRecordReq(advertOrderDO, getTagsStr(advertVO), materialId,advertVO.getAdvertPlan().getAccountId(), null, null, filterResult, null, null);
            // Runs after recording and needs both IP and device id in the order JSON. Otherwise it
            // only writes an info log.
            ipDriftCheck(advertOrderDO, advertPlan.getAccountId());

        } catch (Exception e) {
            logger.error("showLog happen error, req:{}", req, e);
        }
    }

    /**
     * Reads encArpuResult from the log extension map. A blank value, or the literal "null" that
     * specifyConfigBagReq writes when the order has none, gives 0. A non-numeric value or a null
     * map throws inside the try and also gives 0. For example, "1" gives 1.
     */
    private Integer getEncArpuResult( Map<String,String> logExtMap){
        try {
            String encArpuResult = logExtMap.get("encArpuResult");
            if (StringUtils.isBlank(encArpuResult) || "null".equals(encArpuResult)) {
                return 0;
            } else {
                return Integer.valueOf(encArpuResult);
            }
        }catch (Exception e){
            logger.error("getEncArpuResult exception,logExtMap:{}", JSON.toJSONString(logExtMap),e);
            return 0;
        }
    }

    /**
     * Handles a click. It does the same validation and normalisation as showLog, with type "0",
     * and then resolves the fee. It sends device and OCPC messages, sets click flags and charges
     * the advert when the click is valid, within 24 hours and within budget. Finally it updates
     * counters, writes the click stat log and queues the advertiser callback.
     */
    @Override
    public void clickLog(SpmlogReq req) {
        try {
            if (null == req.getAdvertId() || null == req.getAppId() || null == req.getConsumerId()) {
                return;
            }
            AdvertOrderDO advertOrderDO = serviceManager.getAdvertOrderDO(req.getConsumerId(), req.getOrderId());
            if (null == advertOrderDO) {
                logger.info("clickLog advertOrderDO is null, req={}", JSON.toJSONString(req));
                return;
            }
            req.setAdvertId(advertIdCorrect(advertOrderDO, req.getAdvertId()));
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(req.getAdvertId());
            if (null == advertVO || null == advertVO.getAdvertPlan()) {
                logger.info("clickLog advert is null, req={}, advertOrderDO={}", JSON.toJSONString(req), JSON.toJSONString(advertOrderDO));
                return;
            }
            AdvertPlan advertPlan = advertVO.getAdvertPlan();
            req = spmLogReqCommit(req, advertVO, advertOrderDO, "0");
            // The order JSON is parsed here once and reused for the device message and the
            // callback.
            OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            //是否是js流量包
            Boolean isJs = checkIsJs(advertOrderDO);
            // Sends the device message before getFee changes chargeType and fee. The message does
            // not depend on either.
            saveDeviceToHbase(req, advertVO, vo, isJs);
            // getFee overwrites chargeType and fee again, from the order JSON fee or from the
            // orientation package. Later steps all see these final values.
            req = getFee(advertOrderDO, req);
            // Only CPA clicks produce the OCPC message, so getFee has to run first to settle the
            // charge type.
            sendOnsOCPCMes(req, advertOrderDO);

            //设置点击标识
            consumerService.flagAdvertClicked(req.getConsumerId(), req.getAdvertId());
            //设置媒体模版点击标识
            AdvertTagDO advertTagDO=advertVO.getAdvertTagDO();
            // Flags a template click per device only when the advert carries a resource tag.
            if(advertTagDO!=null&&advertTagDO.getResourceTag()!=null){
                adxWebRedisHandler.setResourceAdvertClicked(req.getDeviceId(),advertTagDO.getResourceTag());
            }
            // Runs after getFee so the bid rate is looked up for the final charge type.
            setDiscountRate(req);
            // Day key for the per-day validity check and for the consume message's request time.
            String date = new DateTime().toString("yyyy-MM-dd");
            //计费 减预算
            boolean isClickVaild = serviceManager.checkClickVaild(req.getAppId(), req.getAdvertId(), req.getConsumerId(), date);
            // An order counts as fresh when it was created at most 86,400,000 ms (24 hours) ago; a
            // missing creation time counts as fresh. For example, an order created 25 hours
            // earlier is 90,000,000 ms old, so the click is logged but not charged.
            boolean timeFlag = advertOrderDO.getGmtCreate() == null ? true : (System.currentTimeMillis() - advertOrderDO.getGmtCreate().getTime()) <= (1000 * 60 * 60 * 24);
            if (isClickVaild && timeFlag) {
                //mq 发送消费费用消息
                try {
                    // Budget-check and charging failures are caught here, so the counters and stat
                    // log below still run.
                    boolean isEnoughBudget = commonService.isEnoughBudget(advertVO, req.getFee());
                    req.setEffectiveMainType(advertVO.getEffectMainType());
                    // When the budget suffices, checkClickValid sets the request type to "4". The
                    // click stat log written below then carries "4" for charged clicks instead of
                    // "0".
                    checkClickValid(isEnoughBudget, advertVO.getCurrentMainStatus(), req, advertOrderDO, date,advertPlan.getAccountId());
                } catch (Exception e) {
                    logger.error("isEnoughBudget happen error, because of=[{}]", e);
                }
            }
            // Set again outside the charging branch so that uncharged clicks also carry the
            // effective main type into the counters and log.
            req.setEffectiveMainType(advertVO.getEffectMainType());
            //更新投放日志信息
            advertRealDataService.incrClickAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), req.getAdvertId(), advertPlan.getAdvertPlanId(), req.getEffectiveMainType(), null);
            Integer encArpuResult = getEncArpuResult(req.getLogExtMap());
            if(encArpuResult==1){
                StatClickJsonLog.lowArpulog(req);
            }else{
                StatClickJsonLog.log(req);
            }
            //点击回传广告主链接
            final SpmlogReq finalReq = req;
            // The callback runs on the executor after clickLog has already logged. Failures inside
            // the task are not caught by this method.
            executorService.execute(()-> reportToAdvert(finalReq, advertVO, vo));
        } catch (Exception e) {
            logger.error("clickLog happen error, because of=[{}]", e);
        }
    }

    /**
     * Looks up a cached flag keyed by advert id, a hyphen and the MD5 of the order's promotion
     * URL, for example advert 42 gives "42-" followed by the hash. Any exception, such as one on a
     * null order field, is logged and yields false.
     */
    private Boolean checkIsJs(AdvertOrderDO advertOrderDO) {
        Long advertId=null;
    	String promoteUrl=null;
    	try {
    		advertId=advertOrderDO.getAdvertId();
        	promoteUrl=advertOrderDO.getPromoteUrl();
        	String promoteUrlMd5 = MD5.md5(promoteUrl);
			String key=advertId+"-"+promoteUrlMd5;
			return serviceManager.getPromoteJsFromCache(key);
		} catch (Exception e) {
			logger.warn("checkIsJsException advertId:{} orderId:{} promoteUrl:{}",advertId,advertOrderDO.getTalrevexOrderId(),promoteUrl,e);
			return false;
		}
	}

	/**
	 * Sends a drift-check message holding the order's IP and device id together with the account
	 * id. Both values must be non-blank. A send failure is only logged, so it does not affect
	 * showLog.
	 */
	private void ipDriftCheck(AdvertOrderDO advertOrderDO,Long accountId) {
        OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
        String ip = vo.getIp();
        String deviceId = vo.getDevi();
        if(org.apache.commons.lang.StringUtils.isBlank(ip) || org.apache.commons.lang.StringUtils.isBlank(deviceId)){
            logger.info("ipDriftCheck fail,ip:{},deviceId:{}",ip,deviceId);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ip",ip);
        jsonObject.put("deviceId",deviceId);
        jsonObject.put("accountId",accountId);
        try {
            deviceIpDriftCheckProducer.sendMsg(jsonObject.toJSONString(),null);
        } catch (Exception e) {
            logger.warn("ipDriftCheck exception,deviceId:{}",deviceId,e);
        }
    }
    
    private void reportToAdvert(SpmlogReq req,AdvertVO advertVO, OrderJsonVO vo) {
        String promoteBackUserUrl = Optional.ofNullable(advertVO.getPromoteBackUserUrl()).orElse("");
		if (StringUtils.isNotBlank(promoteBackUserUrl)) {
			if (!promoteBackUserUrl.startsWith("http")) {
				promoteBackUserUrl = "http://" + promoteBackUserUrl;
			}
			Map<String, String> promoteBackUserUrlParam = UrlUtils2.extractUrlParamsFromUrl(promoteBackUserUrl);
			if (promoteBackUserUrlParam != null && "2".equals(promoteBackUserUrlParam.get("macro"))) {
				//回传地址中有2  走公共方法回传
				publicReport(req,advertVO,vo,promoteBackUserUrl);
			} else {
				// The prefix test uses the trimmed URL, but the untrimmed URL is what gets passed
				// on.
				if (promoteBackUserUrl.trim().startsWith("https://wcp.taobao.com/adstrack/track.json")) {
					reportToShoutao(req,advertVO,promoteBackUserUrl);
				} else {
					reportToOthers(req,advertVO,vo,promoteBackUserUrl);
				}
			}
		}
    }
    
    /**
     * 回传多种宏参数的回传方法
     * @param req
     * @param advertVO
     * @param vo
     * @param promoteBackUserUrl
     */
	private void publicReport(SpmlogReq req, AdvertVO advertVO, OrderJsonVO vo, String promoteBackUserUrl) {
		// The remote service receives the callback URL and a flat JSON object holding every
		// request and order field, and it performs the substitution itself.
		AdvertCallBackDTO param = new AdvertCallBackDTO();
		param.setPromoteBackUserUrl(promoteBackUserUrl);
		JSONObject orderJsonVO = buildJsonObj(req, advertVO, vo);
		param.setOrderJsonVO(orderJsonVO);
		advertCallBackRemoteService.advertCallBackHttp(param);
	}
    
	/**
	 * Serialises the request and the order JSON with fastjson and merges them into one flat
	 * object. The order is request fields, then logExtMap, then logExtExpMap, then order fields,
	 * and a later put overwrites an earlier one. For example, both classes serialise an "ip" key,
	 * so the order's ip ends up in the result.
	 */
	private JSONObject buildJsonObj(SpmlogReq req, AdvertVO advertVO, OrderJsonVO vo) {
		String reqStr = JSON.toJSONString(req);
		String voStr = JSON.toJSONString(vo);
		Map<String, String> reqMap = JSONObject.parseObject(reqStr, Map.class);
		Map<String, String> logExtMap = req.getLogExtMap();
		Map<String, String> logExtExpMap = req.getLogExtExpMap();
		Map<String, String> voMap = JSONObject.parseObject(voStr, Map.class);
		// The nested maps are removed so they are not embedded as objects. Their entries are
		// merged flat just below instead.
		if (reqMap.containsKey("logExtMap")) {
			reqMap.remove("logExtMap");
		}
		if (reqMap.containsKey("logExtExpMap")) {
			reqMap.remove("logExtExpMap");
		}
		JSONObject rtnObject = new JSONObject();
		rtnObject.putAll(reqMap);
		rtnObject.putAll(logExtMap);
		if (logExtExpMap != null) {
			rtnObject.putAll(logExtExpMap);
		}
		rtnObject.putAll(voMap);
		return rtnObject;
	}
    
    /**
     * 淘宝逻辑获取回传淘超人参数
     *
     * @param req
     * @param promoteBackUserUrl
     */
    private void reportToShoutao(SpmlogReq req,AdvertVO advertVO, String promoteBackUserUrl) {
        // Passes the callback URL, the request's activity order id, IP and user agent, and the
        // full request to the report component.
        String orderId = req.getActivityOrderId();
        String userIp = req.getIp();
        String userAgent = req.getUserAgent();
        Map<String, String> logExtMap = req.getLogExtMap();
        if (taobaoReport == null) {
            logger.warn("report to advert not find class,orderId:{},logExtMap:{}", orderId, JSON.toJSONString(logExtMap));
        }
    	taobaoReport.report2Advert(promoteBackUserUrl,orderId,userIp,userAgent,req);
    }
    
    public static void main(String[] args) throws NoSuchFieldException, UnsupportedEncodingException {
    		Map<String,Object> configMap=new HashMap<>();
    		configMap.put("__tuia-ip__", "ip");
    		configMap.put("__tuia-ua__", "ua");
    		configMap.put("__tuia-old__", "activityOrderId");
    		configMap.put("__tuia-imei__", "ime");
    		configMap.put("__tuia-idfa__", "idfa");
    		configMap.put("__tuia-oaid__", "oaid");
    		configMap.put("__tuia-android__", "ua");
    		configMap.put("__tuia-imeiMd5__", "ime5");
    		configMap.put("__tuia-idfaMd5__", "idfa5");
    		configMap.put("__tuia-oaidMd5__", "oaid");
    		configMap.put("__tuia-android__", "xx");
    		configMap.put("__tuia-androidMd5__", "xx5");
            configMap.put("__tuia-device__", Arrays.asList("ime","idfa","oaid"));
            configMap.put("__tuia-deviceMd5__", Arrays.asList("ime5","idfa5","oaid5"));
    		System.out.println(JSON.toJSONString(configMap));
    		
        	System.out.println(CacheKeyTool.getCacheKey(RedisKeys.K19, "tuia.url.back.macro.replace"));
        	String parmUrl="http%3a%2f%2factivity.tracker.example%2flog%2feffect%2fv2%3fadvertKey%3dADVERT_KEY_PLACEHOLDER%26subType%3d2%26a_oId%3d__tuia-old__";
        	parmUrl = URLDecoder.decode(parmUrl, "UTF-8");
        	System.out.println(parmUrl);
   } 
    
    /**
     * Macro mapping loaded by afterPropertiesSet and only assigned there. Keys are placeholder
     * tokens used as callback query values. A value is either one field name or a list of field
     * names tried in order. A null value disables the macro path in reportToOthers and
     * processParamHasUrl.
     */
    private JSONObject jsonObject=null;
    
    @Override
    public void afterPropertiesSet() throws Exception {
    	// Spring calls this once after injection. The configured string is parsed into jsonObject,
    	// and if parsing yields null the macro path stays off.
    	String strValue = serviceManager.getStrValue("tuia.url.back.macro.replace");
    	jsonObject = JSON.parseObject(strValue);
    }

    private void reportToOthers(SpmlogReq req,AdvertVO advertVO, OrderJsonVO vo, String promoteBackUserUrl) {
        // The request IP replaces the order's, but the user agent is filled only when the order
        // has none. Macro lookups read these vo fields through reflection, so this must happen
        // before the loop.
        vo.setIp(req.getIp());
        if (vo.getUa() == null) {
            vo.setUa(req.getUserAgent());
        }
        // Collects the query parameters that are appended to the callback's base URL.
        Map<String, String> urlParam = new HashMap<>(8);
        Map<String, String> urlParamMap = UrlUtils2.extractUrlParamsFromUrl(promoteBackUserUrl);

        // Macro path: every query value of the callback URL is resolved through jsonObject. The
        // macro parameter itself also passes through. Its value "1" has no mapping unless one is
        // configured and does not start with "http", so macro=1 is copied back unchanged.
        if(urlParamMap!=null&&"1".equals(urlParamMap.get("macro"))&&jsonObject!=null) {
        	//使用新的宏参数
        	Class<? extends OrderJsonVO> voClass = vo.getClass();
        	Class<? extends SpmlogReq> reqClass = req.getClass();
            for(Entry<String, String> entry: urlParamMap.entrySet()) {
            	repliceMacroParam(vo, req, urlParam, voClass, reqClass, entry);		
            	}
        }else {
            // Default path: fixed parameters built from the request and the order's hashed device
            // ids.
            String orderId = req.getActivityOrderId();
            String userIp = req.getIp();
            String userAgent = req.getUserAgent();
            urlParam.put("ip", userIp);
            try {
                // The user agent is URL-encoded as UTF-8, and a blank one becomes an empty string.
                // An encoding failure leaves the ua parameter out.
                urlParam.put("ua", StringUtils.isBlank(userAgent) ? "" : URLEncoder.encode(userAgent, "UTF-8"));
            } catch (Exception e) {
                logger.warn("请求广告订单userAgent出现异常, e=", e);
            }
            urlParam.put("a_oId", orderId);
            urlParam.put("a_tuiaId", orderId);

            String imeiMd5 = vo.getIme5();
            String idfaMd5 = vo.getIdfa5();
            String oaidMd5 = vo.getOaid5();
            // Device picks the first non-blank of the imei, idfa and oaid MD5s, otherwise "". For
            // example, a blank imei MD5 and an idfa MD5 of "abc" give "abc".
            String device = StringUtils.isNotBlank(imeiMd5) ? imeiMd5 : (StringUtils.isNotBlank(idfaMd5) ? idfaMd5 : (StringUtils.isNotBlank(oaidMd5) ? oaidMd5 : ""));

            urlParam.put("imeiMd5", imeiMd5);
            urlParam.put("idfaMd5", idfaMd5);
            urlParam.put("oaidMd5", oaidMd5);
            urlParam.put("device", device);
            // Added last, so same-named parameters already present in the callback URL override
            // the defaults above.
            urlParam.putAll(urlParamMap);
        	}

        try {
            // The base URL without its query. If nothing is extracted, the whole URL is used as
            // the base.
            String extractUrl = UrlUtils2.extractUrl(promoteBackUserUrl);
            if (StringUtils.isBlank(extractUrl)) {
                extractUrl = promoteBackUserUrl;
            }
            if(logConfig.getInfoEnable()){
                logger.info("testLog:dev promoteBackUserUrl：{},urlParam:{}", extractUrl, JSON.toJSONString(urlParam));
            }

            // With isEncode=1 the values are taken as already encoded. build(true) marks the
            // components as encoded so no second encoding happens. The other branch passes a
            // String URL, which RestTemplate treats as a URI template and encodes itself.
            if (isNewHandler(urlParam)) {
                replaceUa(urlParam);
                UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(UrlUtils2.appendParams(extractUrl, urlParam));
                restTemplate.getForObject(builder.build(true).toUri(), String.class);
            } else {
                restTemplate.getForObject(UrlUtils2.appendParams(extractUrl, urlParam), String.class);
            }
            // Success and failure each record a different CAT group code, and a failure is only
            // logged as a warning.
            CatUtil.log(CatGroupEnum.CAT_106001.getCode());
        } catch (Exception e) {
            logger.warn("reportToOthers exception",e);
            CatUtil.log(CatGroupEnum.CAT_106002.getCode());
        }

    }

    /**
     * URLEncoder turns spaces into '+' and literal plus signs into %2B, so this swap affects only
     * spaces. For example, "Mozilla%2F5.0+%28X%29" becomes "Mozilla%2F5.0%20%28X%29". It runs only
     * on the pre-encoded branch.
     */
    private void replaceUa(Map<String, String> urlParamMap) {
        String encodeUa = urlParamMap.get("ua");
        if(StringUtils.isNotBlank(encodeUa)){
            encodeUa = encodeUa.replace("+", "%20");
            urlParamMap.put("ua", encodeUa);
        }
    }

    /**
     * True only when the parameters contain isEncode with exactly "1". A null or empty map gives
     * false. The isEncode parameter itself stays in the map and is sent along.
     */
    @NotNull
    private Boolean isNewHandler(Map<String, String> promoteBackUserUrlParam) {
        Boolean flag = false;
        if(MapUtils.isEmpty(promoteBackUserUrlParam)){
            return flag;
        }
        if (promoteBackUserUrlParam.keySet().contains(IS_ENCODE)) {
            String isEncode = promoteBackUserUrlParam.get(IS_ENCODE);
            if (IS_ENCODE_VALUE.equals(isEncode)) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Resolves one callback query entry, whose key is the parameter name and whose value is a
     * macro token. With no mapping, a value starting with "http" is handled as a nested URL and
     * any other value is copied literally. A string mapping names one field. A list mapping is
     * tried in order, and the first non-null field wins.
     */
    private void repliceMacroParam(OrderJsonVO vo, SpmlogReq req, Map<String, String> urlParam, Class<? extends OrderJsonVO> voClass,
                                   Class<? extends SpmlogReq> reqClass, Entry<String, String> entry) {
        String mappingKey = entry.getValue();
        Object mappingValue = jsonObject.get(mappingKey);
        // Unmapped tokens keep their original text. A nested URL value must start with "http" even
        // in encoded form, for example "http%3a%2f%2f…".
        if(mappingValue== null){
            if (mappingKey.startsWith("http")) {
                processParamHasUrl(vo, req, urlParam, voClass, reqClass, entry, mappingKey);
            } else {
                urlParam.put(entry.getKey(),mappingKey);
            }

        }
        // For example, a mapping of "__tuia-ip__" to "ip" with the query ip=__tuia-ip__ reads vo's
        // ip field, which was set from the request. The parameter then becomes the client IP, and
        // a null field leaves it out.
        if(mappingValue instanceof String) {
        	Object fieldValue = getFieldValue(vo, req, voClass, reqClass, mappingValue);
			if (fieldValue != null) {
				String value = String.valueOf(fieldValue);
                urlParam.put(entry.getKey(), value);
			}
        }else if(mappingValue instanceof List) {
        	List<String> fields=(List<String>) mappingValue;
        	for(String fieldName:fields) {
        		Object fieldValue = getFieldValue(vo, req, voClass, reqClass, fieldName);
    			if (fieldValue != null) {
    				String value = String.valueOf(fieldValue);
                    urlParam.put(entry.getKey(), value);
    				return ;
    			}
        		
        	}
        }
    }

    /**
     * Handles a query value that is itself an encoded URL. It decodes the URL, resolves that URL's
     * own macros recursively when it carries macro=1 and mappings are loaded, and rebuilds it with
     * the resolved parameters. The rebuilt URL is URL-encoded again and stored as the single value
     * of the outer parameter.
     */
    private void processParamHasUrl(OrderJsonVO vo, SpmlogReq req, Map<String, String> urlParam, Class<? extends OrderJsonVO> voClass, Class<? extends SpmlogReq> reqClass, Entry<String, String> entry, String mappingKey) {
        try {
            String parmUrl = URLDecoder.decode(mappingKey, "UTF-8");
            Map<String, String> urlParamMap = UrlUtils2.extractUrlParamsFromUrl(parmUrl);
            Map<String, String> parmUrlParam = new HashMap<String,String>();
            if(urlParamMap!=null&&"1".equals(urlParamMap.get("macro"))&&jsonObject!=null) {
                for(Entry<String, String> entry1: urlParamMap.entrySet()) {
                    repliceMacroParam(vo, req, parmUrlParam, voClass, reqClass, entry1);
                }
            }else {
                parmUrlParam=urlParamMap;
            }
            String extractUrl = UrlUtils2.extractUrl(parmUrl);
            if (StringUtils.isBlank(extractUrl)) {
                extractUrl = parmUrl;
            }
            String appendParamsUrl = UrlUtils2.appendParams(extractUrl, parmUrlParam);
            // Encoding the whole rebuilt URL keeps its '&' and '=' from being read as parameters
            // of the outer callback.
            String finalUrl = URLEncoder.encode(appendParamsUrl, "UTF-8");
            urlParam.put(entry.getKey(),finalUrl);
        } catch (UnsupportedEncodingException e) {
            logger.error("decodeing error---");
        }
    }
    
	/**
	 * Uses reflection on the runtime classes' declared fields only, so inherited fields are not
	 * found. The order object is searched first, so a field name present in both returns the
	 * order's value. A name missing from both returns null with an info log.
	 */
	private Object getFieldValue(OrderJsonVO vo, SpmlogReq req, Class<? extends OrderJsonVO> voClass,
			Class<? extends SpmlogReq> reqClass, Object mappingValue) {
		try {
            Field field = voClass.getDeclaredField(String.valueOf(mappingValue));
            field.setAccessible(true);
            return field.get(vo);
		} catch (NoSuchFieldException e) {
			try {
                Field field2 = reqClass.getDeclaredField(String.valueOf(mappingValue));
                field2.setAccessible(true);
                return field2.get(req);
			} catch (NoSuchFieldException e1) {
				logger.info("NoSuchFieldException 配置出错了！字段名：{}",mappingValue);
				return null;
			} catch (IllegalAccessException e1) {
				logger.info("");
				return null;
			}
		} catch (IllegalAccessException e) {
			logger.info("");
		}
        return null;
	} 

    /**
     * Sends a device message when the order has an imei MD5 or an idfa MD5, or has both an IP and
     * a uat value. deviceId is the imei MD5 if present, otherwise the idfa MD5, which may be blank
     * in the IP-and-uat case. The ua field is taken from uat, and a send failure is only logged.
     */
    private void saveDeviceToHbase(SpmlogReq req, AdvertVO advertVO, OrderJsonVO vo,Boolean isJs) {
        String imeMd5 = vo.getIme5();
    	String idfMd5 = vo.getIdfa5();
        if (!StringUtils.isBlank(imeMd5) || !StringUtils.isBlank(idfMd5) || (!StringUtils.isBlank(vo.getIp()) && !StringUtils.isBlank(vo.getUat()))) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceId", StringUtils.isNotBlank(imeMd5)?imeMd5:idfMd5);
            jsonObject.put("accountId", advertVO.getAdvertPlan().getAccountId());
            jsonObject.put("orderId", req.getActivityOrderId());
            jsonObject.put("ip", vo.getIp());
            jsonObject.put("ua", vo.getUat());
            jsonObject.put("isJs", isJs);
            jsonObject.put("device", vo.getDevi());
            try {
            	logger.info("clickLog ....param:{}",jsonObject.toJSONString());
                deviceApiRocketMqProducer.sendMsg(jsonObject.toJSONString(), null);
            } catch (Exception e) {
                logger.info("spmLogReqCommit exception.", e);
            }
        }
    }

    /**
     * Maps the request's charge-type description to its enum code and reads the advert's bid rate
     * for that code. chargeType must already be set.
     */
    private void setDiscountRate(SpmlogReq req) {
        ChargeTypeEnum chargeTypeEnum = ChargeTypeEnum.getByDesc(req.getChargeType());
        double discountrate = advertMapCacheManager.getAdvertBidRate(req.getAdvertId(), chargeTypeEnum.getCode());
        req.setDiscountRate(discountrate);
    }

    /**
     * 点击扣费逻辑
     *
     * @param isEnoughBudget 预算是否足够
     * @param req
     * @param advertOrderDO
     */
    private void checkClickValid(boolean isEnoughBudget, Integer currentMainStatus, SpmlogReq req, AdvertOrderDO advertOrderDO, String date,Long accountId) {
        // Does nothing when the budget is short. Otherwise it marks the request as type "4" and
        // sends a consume message with ids, the day key, status, CVR type, billing period and fee.
        // Exceptions are logged, not thrown.
        try {
            //如果预算够，计算费用
            if (!isEnoughBudget) {
                return;
            }
            req.setType("4");
            AsynReq asynReq = new AsynReq();
            asynReq.setReqType("consume");
            asynReq.setAdvertId(req.getAdvertId());
            asynReq.setAppId(req.getAppId());
            asynReq.setAdvertOrderId(advertOrderDO.getId());
            asynReq.setReqTime(date);
            // The request's orientation id, taken from the order JSON pid, is sent as the package
            // id.
            asynReq.setAdvertPackageId(req.getOrientationId());
            asynReq.setCurrentMainStatus(currentMainStatus);
            OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            // The CVR type is set only when the order JSON has a subtype.
            Optional.ofNullable(vo.getSty()).map(CVRTypeEnum::changeSubtypeToCVRType).ifPresent(asynReq::setCvrType);
            // May be null when the order has no period or the cached period is missing.
            asynReq.setPeriod(buildPeriod(vo, req));
            asynReq.setFee(req.getFee());

            hotPracFeeRocketMqProducer.sendMsg(req, asynReq);
        } catch (Exception e) {
            logger.error("send consume Fee ons happen error, because of=[{}]", e);
        }
    }


    /**
     * Copies the order JSON into the request and its log extension map. A null order JSON only
     * sets orientation id 0 and leaves everything else unchanged.
     */
    private SpmlogReq specifyConfigBagReq(OrderJsonVO vo, SpmlogReq req, AdvertVO advertVO) {
        if (null == vo) {
            req.setOrientationId(0L);
            return req;
        }
        // A missing pid is stored as 0. getFee and sendOnsOCPCMes then treat that as the advert's
        // default package.
        req.setOrientationId(null == vo.getPid() ? 0L : vo.getPid());
        if(vo.getCt()!=null){
            req.setChargeType(ChargeTypeEnum.getDescByCode(vo.getCt()));
        }
        // This fee can be null. On clicks getFee sets it again.
        req.setFee(vo.getFe());
        if (StringUtils.isNotBlank(vo.getuT())) {
            // A non-numeric use type throws NumberFormatException, which ends the whole event in
            // the caller's catch.
            req.setActivityUseType(Integer.parseInt(vo.getuT()));
        }
        if (StringUtils.isNotBlank(vo.getAcT())) {
            req.setTalrevexActivityType(vo.getAcT());
        }
        if (StringUtils.isNotBlank(vo.getUa())) {
            req.setUa(vo.getUa());
        }
        if (StringUtils.isNotBlank(vo.getDevi())) {
            req.setDeviceId(vo.getDevi());
        }
        // Without this map every put below would fail, so it is created on demand.
        if (null == req.getLogExtMap()) {
            req.setLogExtMap(Maps.newHashMap());
        }
        req.setIp(vo.getIp());
        // String.valueOf and + "" turn an absent value into the text "null" rather than leaving
        // the key out. getEncArpuResult relies on reading that text as 0.
        req.getLogExtMap().put("clickPosition", String.valueOf(req.getClickPosition()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_TIMES.getCode(), String.valueOf(vo.getTs()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_STRATEGY_TYPE.getCode(), vo.getSt());
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_PRIVILEGE.getCode(), String.valueOf(vo.getTp()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACCOUNT_ID.getCode(), String.valueOf(advertVO.getAdvertPlan().getAccountId()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_AGENT_ID.getCode(), String.valueOf(advertVO.getAdvertPlan().getAgentId()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_EXPS.getCode(), String.valueOf(vo.getExps()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.FLOW_TAG.getCode(), String.valueOf(vo.getfTag()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_PACKAGE_TYPE.getCode(), String.valueOf(vo.getPkt()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), String.valueOf(vo.getAst()));
        // These keys get fixed values whatever the order JSON says.
        req.getLogExtMap().put("limitAccountType", "0");
        req.getLogExtMap().put("trusteeship", vo.getTsp() + "");
        req.getLogExtMap().put("trusteeshipConvertCost", vo.getTspFee() + "");
        // An absent gameTag defaults to "2".
        req.getLogExtMap().put("gameTag", Optional.ofNullable(vo.getGm()).orElse("2"));
        req.getLogExtMap().put("riskCheat", "0");
        req.getLogExtMap().put("appType", "0");
        req.getLogExtMap().put("appTestFee", "0");
        req.getLogExtMap().put("targetPackageId", vo.getTap()==null?null:vo.getTap()+"");
        req.getLogExtMap().put("targetRecommendType", Optional.ofNullable(vo.getTrt()).orElse(0)+"");
        req.getLogExtMap().put("supportStatus", vo.getAss() + "");
        req.getLogExtMap().put("supportWeightStatus", vo.getSws() + "");
        req.getLogExtMap().put("supportWeight", vo.getSw() + "");
        req.getLogExtMap().put("encArpuResult",vo.getEncAr()+"");
        if(vo.getSty()!=null) {
            req.getLogExtMap().put("convertSubtype",String.valueOf(vo.getSty()));
        }
        req.getLogExtMap().put("depthConvertSubtype", String.valueOf(vo.getDsty()));
        req.getLogExtMap().put("putTargetType", String.valueOf(vo.getPtt()));
        req.getLogExtMap().put("targetAppLimit", String.valueOf(vo.getTal()));
        req.getLogExtMap().put("strongTarget", String.valueOf(vo.getSwt()));
        req.getLogExtMap().put("focusAppConvertCost",String.valueOf(vo.getFacc()));
        req.getLogExtMap().put("appFee",String.valueOf(vo.getAppFee()));
        req.getLogExtMap().put("mainType", String.valueOf("-1"));
        // These keys are written with null values, so they are present but empty.
        req.getLogExtMap().put("repeatLunchType", null);
        req.getLogExtMap().put("tradeAppLunchType", null);
        req.getLogExtMap().put("resourceTag", null);
        // An absent budgetSmooth falls back to the package default constant.
        req.getLogExtMap().put("budgetSmooth",Optional.ofNullable(vo.getBs()).map(bs->bs.toString()).orElse(AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT.toString()));
        // Values already sent in the request's map win here. The order JSON only fills in missing
        // keys.
        if(!req.getLogExtMap().containsKey("ideaId")){
            req.getLogExtMap().put("ideaId", vo.getIdeId());
        }
        if(!req.getLogExtMap().containsKey("priceType")){
            req.getLogExtMap().put("priceType", vo.getPte());
        }
        if(!req.getLogExtMap().containsKey("parPrice")){
            req.getLogExtMap().put("parPrice", vo.getPp());
        }
        if(!req.getLogExtMap().containsKey("billType")){
            req.getLogExtMap().put("billType", vo.getBt());
        }
        if(!req.getLogExtMap().containsKey("feeType")){
            req.getLogExtMap().put("feeType", vo.getFt());
        }
        if(!req.getLogExtMap().containsKey("adxRid")){
            req.getLogExtMap().put("adxRid", vo.getArd());
        }
        if(!req.getLogExtMap().containsKey("putType")){
            req.getLogExtMap().put("putType", vo.getPt());
        }

        // These keys are overwritten unconditionally, even when the order value is null.
        req.getLogExtMap().put("dsm2", vo.getDsm2());
        req.getLogExtMap().put("osVersion", vo.getOsv());
        req.getLogExtMap().put("aFee", vo.getNaf()+"");
        req.getLogExtMap().put("putIndex", vo.getPi()+"");
        req.getLogExtMap().put("cityId", vo.getCi());
        req.getLogExtMap().put("priceSection", vo.getPs());
        req.getLogExtMap().put("brandName", vo.getBn());
        req.getLogExtMap().put("appFlowType",vo.getAft());
        req.getLogExtMap().put("model",vo.getMl());
        req.getLogExtMap().put("connection_type",vo.getNtwn());
        req.getLogExtMap().put("isTestActivityType",vo.getIt());
        req.getLogExtMap().put("planId",vo.getPli());
        req.getLogExtMap().put("shortActivityId",vo.getSat());
        req.getLogExtMap().put("advertPromoteSource", String.valueOf(vo.getPros()));

        //disAppFeeType：投放策略，缺省为默认类型
        req.getLogExtMap().put("disAppFeeType", Optional.ofNullable(vo.getDaft()).map(type->type.toString()).orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode().toString()));

        // Written only when the order provides a value, so an earlier value is kept otherwise.
        Optional.ofNullable(vo.getPaId()).ifPresent(testPlanId->req.getLogExtMap().put("materialTestPlanId", String.valueOf(testPlanId)));  // 素材测试计划ID
        Optional.ofNullable(vo.getMtp()).ifPresent(materialType->req.getLogExtMap().put("materialType", materialType));  //素材类型

        if (StringUtils.isNotBlank(vo.getSaw())) {
            req.getLogExtMap().put("subActivityWay", vo.getSaw());
        }
        if (StringUtils.isNotBlank(vo.getAp())) {
            req.getLogExtMap().put("activityPage", vo.getAp());
        }

        // Use types 0 and 1 move the slot into talrevexSlotId and clear slotId. spmLogReqCommit
        // defaults the use type to 1 when the order has a slot, which puts such slots on this
        // path.
        if(req.getActivityUseType() != null && (0 == req.getActivityUseType() || 1 == req.getActivityUseType())){
            req.setTalrevexSlotId(req.getSlotId());
            //新老活不需要slotId
            req.setSlotId(null);
        }
        req.getLogExtMap().put("imei", vo.getIme());
        req.getLogExtMap().put("imeiMd5", vo.getIme5());
        req.getLogExtMap().put("idfa", vo.getIdfa());
        req.getLogExtMap().put("idfaMd5", vo.getIdfa5());
        req.getLogExtMap().put("preArup", vo.getArup() + "");
        req.getLogExtMap().put("sckId", vo.getSckId());
        req.getLogExtMap().put("sckFromType", vo.getSft());
        req.getLogExtMap().put("sourcePage", vo.getSop());
        req.getLogExtMap().put("nezhaHitUserInterestTags",vo.getNh());
        req.getLogExtMap().put("algoVersion",vo.getAlgV());
        req.getLogExtMap().put("algoTestPlanId", vo.getAlgTp());
        req.getLogExtMap().put("seqIndex", vo.getSeI());
        req.getLogExtMap().put("realTimeRTA", vo.getRlr());
        // The order's expansion map replaces the request's whole map. sendOnsOCPCMes later reads
        // the stability test value from it.
        req.setLogExtExpMap(vo.getLgEp());
        setAdxParam(vo, req);
        req.getLogExtMap().put("windId", vo.getWd()+"");
        req.getLogExtMap().put("isTage", vo.getTage()+"");
        req.getLogExtMap().put("activityMaterialType", vo.getAmt()+"");
        req.getLogExtMap().put("sdkVersion", vo.getSdkV());
        // Predicted rates stay null rather than becoming the text "null" when absent.
        req.getLogExtMap().put("preCtr", vo.getPctr()==null?null:vo.getPctr() + "");
        req.getLogExtMap().put("preCvr", vo.getPcvr()==null?null:vo.getPcvr() + "");

        req.setPriceSection(vo.getPs());
        return req;
    }

    /**
     * Adds only non-blank values, so any earlier value under these keys stays when the order has
     * none.
     */
    private void setAdxParam(OrderJsonVO vo, SpmlogReq req) {
        if (StringUtils.isNotBlank(vo.getRsd())) {
            req.getLogExtMap().put("resourceId", vo.getRsd());
        }
        if (StringUtils.isNotBlank(vo.getApl())) {
            req.getLogExtMap().put("adxPriceLevel", vo.getApl());
        }
        if(StringUtils.isNotBlank(vo.getIcg())){
            req.getLogExtMap().put("isCompareGroup",vo.getIcg());
        }
        if(StringUtils.isNotBlank(vo.getLvl())){
            req.getLogExtMap().put("level",vo.getLvl());
        }
        if(StringUtils.isNotBlank(vo.getStgy())){
            req.getLogExtMap().put("strategy",vo.getStgy());
        }
        if(StringUtils.isNotBlank(vo.getAdxs())){
            req.getLogExtMap().put("adxScene",vo.getAdxs());
        }
        if(StringUtils.isNotBlank(vo.getAgid())){
            req.getLogExtMap().put("adxGroupId",vo.getAgid());
        }
    }

    /**
     * Returns null without a period id or a cached period. Count-budget and hour-budget periods
     * also carry the click fee as spent budget and the current period time.
     */
    private Period buildPeriod(OrderJsonVO vo, SpmlogReq req) {
        if (vo == null || vo.getPeid() == null) {
            return null;
        }
        AdvertPlanPeriodDO palnPeriod = advertPeriodService.getPeriodCacheById(vo.getPeid());
        if (palnPeriod == null) {
            return null;
        }
        Period period = new Period();
        period.setPeriodId(vo.getPeid());
        period.setPeriodValue(palnPeriod.getPeriodValue());
        period.setPeriodType(palnPeriod.getPeriodType());

        if (AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_BUDGET.getCode().equals(palnPeriod.getPeriodType()) ||
                AdvertPkgPeriodTypeEnum.PERIOD_TYPE_HOUR_BUDGET.getCode().equals(palnPeriod.getPeriodType())) {
            period.setExpendBudget(req.getFee());
            period.setCurPeriodTime(advertPeriodService.getCurPeriodTime(period.getPeriodType()));
        }
        return period;
    }

    /**
     * [logic:用req信息与redis缓存里的订单信息校验,以redis缓存中广告id为准]
     *
     * @param advertOrderDO
     * @param advertId
     * @return
     */
    private Long advertIdCorrect(AdvertOrderDO advertOrderDO, Long advertId) {
        // Keeps the request id only when it is non-null, non-zero and equal to the order's. For
        // example, request 5 with order 7 gives 7, and request 0 gives the order's id.
        if (null != advertId && !advertId.equals(0L) && advertId.equals(advertOrderDO.getAdvertId())) {
            return advertId;
        }
        return advertOrderDO.getAdvertId();
    }

    /**
     * [logic:用req信息与redis缓存里的订单信息校验,以redis缓存中的兑吧活动id为准]
     *
     * @param advertOrderDO
     * @param activityId
     * @return
     */
    private Long activityIdCorrent(AdvertOrderDO advertOrderDO, Long activityId) {
        // Same rule for activity ids, with the order's value as the fallback.
        if (null != activityId && !activityId.equals(0L) && activityId.equals(advertOrderDO.getTalrevexActivityId())) {
            return activityId;
        }
        return advertOrderDO.getTalrevexActivityId();
    }

    /***
     * [logic:用req信息与redis缓存里的订单信息校验,以redis缓存中的appid为准]
     *
     * @param advertOrderDO
     * @param appId
     * @return
     */
    private Long appIdCorrent(AdvertOrderDO advertOrderDO, Long appId) {
        // Same rule for app ids. A request app id that disagrees with the order is replaced.
        if (null != appId && !appId.equals(0L) && appId.equals(advertOrderDO.getAppId())) {
            return appId;
        }
        return advertOrderDO.getAppId();
    }

    /**
     * Sets charge type and fee from the first case that applies. A fee in the order JSON is used
     * with its charge type, which is left as it was when ct is absent. A non-zero pid loads that
     * package. Pid 0 loads the advert's package with id 0. Otherwise the request is unchanged, and
     * packages without a charge type count as CPC.
     */
    private SpmlogReq getFee(AdvertOrderDO advertOrderDO, SpmlogReq req) throws TuiaException {
        OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
        if (null != vo && null != vo.getFe()) {
            if (vo.getCt() != null) {
                req.setChargeType(ChargeTypeEnum.getDescByCode(vo.getCt()));
            }
            req.setFee(vo.getFe());
            return req;
        } else if (null != vo && null != vo.getPid() && vo.getPid() != 0) {
            AdvertOrientationPackageDO packageDO = advertOrientationService.getOrientation(vo.getPid());
            if (packageDO.getChargeType() != null) {
                req.setChargeType(ChargeTypeEnum.getDescByCode(packageDO.getChargeType()));
            } else {
                req.setChargeType(ChargeTypeEnum.TYPE_CPC.getDesc());
            }
            req.setFee(packageDO.getFee());
            return req;
        } else if (null != vo && null != vo.getPid() && vo.getPid() == 0) {
            AdvertOrientationPackageDO packageDO = advertOrientationService.getOrientation(advertOrderDO.getAdvertId(), 0L);
            if (packageDO.getChargeType() != null) {
                req.setChargeType(ChargeTypeEnum.getDescByCode(packageDO.getChargeType()));
            } else {
                req.setChargeType(ChargeTypeEnum.TYPE_CPC.getDesc());
            }
            req.setFee(packageDO.getFee());

        }
        // A null order JSON or null pid leaves the values spmLogReqCommit set.
        return req;
    }

    /**
     * [logic:若是CPA计费,推送click ons 数据]
     *
     * @param req
     * @param advertOrderDO
     */
    private void sendOnsOCPCMes(SpmlogReq req, AdvertOrderDO advertOrderDO) {
        // Sends the OCPC click message only for charge type exactly "CPA", an order JSON with afe,
        // and requests not in the new stability test group. Failures are only logged.
        try {
            if (null == req.getChargeType() || !req.getChargeType().equals("CPA")) {
                return;
            }
            OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            if (null == vo || null == vo.getAfe()) {
                return;
            }
            Map<String, String> logExtExpMap = req.getLogExtExpMap();
            if(logExtExpMap != null && !logExtExpMap.isEmpty()){
                String abTest = logExtExpMap.get(DayuArgumentsEnum.STABILITY_AB.getKey());
                if(StabilityABtestEnum.NEW_STABILITY.getCodeStr().equals(abTest)){
                    return;
                }
            }
            AdvertClick click = new AdvertClick();
            click.setAdid(req.getAdvertId());
            // String.valueOf on a null value gives the text "null". The check below catches that
            // for the app target.
            click.setTargetCpa(String.valueOf(vo.getTca()));
            click.setAppTargetCpa(String.valueOf(vo.getAppFee()));
            if(vo.getFacc()!=null){
                click.setAppTargetCpa(String.valueOf(vo.getFacc()));
            }
            // For example, with appFee and facc both null the app target is "null" and falls back
            // to the target CPA. A non-null facc overrides appFee.
            if(StringUtils.isBlank(click.getAppTargetCpa()) || "null".equals(click.getAppTargetCpa())){
                click.setAppTargetCpa(click.getTargetCpa());
            }
            click.setPackageId(String.valueOf(req.getOrientationId()));
            AdvertOrientationPackageDO packageDO = advertOrientationService.getOrientation(req.getAdvertId(), req.getOrientationId());
            // A package without a daily budget reports Integer.MAX_VALUE (2147483647) as a long.
            click.setBudgetPerDay(MoreObjects.firstNonNull(packageDO.getBudgetPerDay(), Long.parseLong(String.valueOf(Integer.MAX_VALUE))));
            click.setAppId(MoreObjects.firstNonNull(req.getAppId(), 0L));
            click.setSlotId(MoreObjects.firstNonNull(req.getSlotId(), 0L));

            //按订单号前缀判断订单是否来自于兑吧
            click.setActivityId(buildActivityId(req.getActivityOrderId(), req.getActivityId()));
            // The convertSubtype written by specifyConfigBagReq is parsed and mapped to a CVR
            // type. An absent key gives null.
            click.setCvrType(Optional.ofNullable(req.getLogExtMap()).map(map -> Optional.ofNullable(map.get("convertSubtype")).map(subType -> CVRTypeEnum.changeSubtypeToCVRType(Integer.parseInt(subType))).orElse(null)).orElse(null));
            click.setMaterialId(advertOrderDO.getMaterialId() + "");
            click.setTrusteeship(vo.getTsp());
            click.setReleaseTarget(vo.getPtt());
            //普通转应用商城CPA且应用成本维稳开关打开时，releaseTarget置为8
            Integer disAppFeeType = Optional.ofNullable(vo.getDaft()).orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode());
            Integer appCostStableSwitch = Optional.ofNullable(vo.getAcs()).orElse(SwitchTypeEnum.CLOSE_TYPE.getCode());
            // Ordinary-to-app CPA with the app cost stability switch open forces releaseTarget 8,
            // overriding the order's ptt.
            if (disAppFeeType.equals(DisAppFeeTypeEnum.ORDINARY_APP_CPA_TYPE.getCode()) && appCostStableSwitch.equals(SwitchTypeEnum.OPEN_TYPE.getCode())) {
                click.setReleaseTarget(8);
            }
            // The message is keyed by advert id.
            roiClickRocketMqProducer.sendMsg(click, String.valueOf(req.getAdvertId()));
            logger.info("点击维稳日志：orderId={}, content={}", advertOrderDO.getTalrevexOrderId(), JSON.toJSONString(click));
        } catch (Exception e) {
            logger.error("", e);
        }
    }

    /**
     * For example, an order id "taw123" with activity id 5 gives the tuia source code + "_5". Any
     * other order id, including null, gives the talrevex source code.
     */
    private String buildActivityId(String activityOrderId, Long activityId) {
        // A null activityId is concatenated as the text "null", for example "…_null".
        if (null != activityOrderId && activityOrderId.startsWith("taw")) {
            return ActivitySourceEnum.SOURCE_TUIA.getCode() + "_" + activityId;
        }
        return ActivitySourceEnum.SOURCE_TALREVEX.getCode() + "_" + activityId;
    }

    /**
     * Slot and material always come from the order. The activity order id is copied from orderId.
     * When the use type is absent, it defaults to 1 if the order has a slot and 0 otherwise, and
     * specifyConfigBagReq then moves that slot to talrevexSlotId.
     */
    private SpmlogReq spmLogReqCommit(SpmlogReq spmlogReq, AdvertVO advertVO, AdvertOrderDO advertOrderDO, String type) {
        // The order's activity and app ids win over the request's, using the same rule as
        // advertIdCorrect.
        spmlogReq.setActivityId(activityIdCorrent(advertOrderDO, spmlogReq.getActivityId()));
        spmlogReq.setAppId(appIdCorrent(advertOrderDO, spmlogReq.getAppId()));
        spmlogReq.setSlotId(advertOrderDO.getSlotId());
        spmlogReq.setMaterialId(advertOrderDO.getMaterialId());
        // The incoming order id doubles as the activity order id. The callbacks and
        // buildActivityId use it.
        spmlogReq.setActivityOrderId(spmlogReq.getOrderId());
        if(spmlogReq.getActivityUseType()==null){
            spmlogReq.setActivityUseType(spmlogReq.getSlotId() == null?0:1);
        }
        spmlogReq.setType(type);

        OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
        //展示信息设置
        spmlogReq = specifyConfigBagReq(vo, spmlogReq, advertVO);

        Map<String, String> map = spmlogReq.getLogExtMap();
        if(null == map){
            map = new HashMap<String,String>(10);
        }

        // Stored when the request holds a log extension map, which specifyConfigBagReq creates
        // whenever the order JSON parses. The stat logs and the remote callback payload then carry
        // the promotion URL.
        map.put("promoteUrl", advertOrderDO.getPromoteUrl());
        return spmlogReq;
    }

    /**
     * Returns the advert's matched tag numbers for the consumer record, or null when the advert
     * has no tag data.
     */
    private String getTagsStr(AdvertVO advertVO) {
        AdvertTagDO advertTagDO = advertVO.getAdvertTagDO();
        if (advertTagDO == null) {
            return null;
        }
        return advertTagDO.getMatchTagNums();
    }

}
