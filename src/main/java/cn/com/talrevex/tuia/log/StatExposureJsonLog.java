/*
 * Each public method counts an exposure event in CAT, then skips further work for perf-test
 * traffic, and otherwise serializes the SpmlogReq to JSON and passes it with the request time to
 * an inner-log writer, with a log type chosen per method.
 */
package cn.com.talrevex.tuia.log;

import cn.com.talrevex.boot.perftest.PerfTestContext;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.model.SpmlogReq;

import com.alibaba.fastjson.JSONObject;

/**
 * 曝光日志
 **/
public final class StatExposureJsonLog extends BaseInnerLog {
	
	public static  void log(SpmlogReq req){
		//cat上报
		CatUtil.log("exposureAdvert");
		// Perf-test traffic is kept out of the exposure log; the CAT report above still counts it.
		if (PerfTestContext.isCurrentInPerfTestMode()) {
			return;
		}
		String json=format(req); 
		log(json, ADVERT_INNER_LOG_EXPOSURE,req.getTime());
	}
	
	/**
	 * 低阿普系数曝光日志
	 */
	public static void lowArpulog(SpmlogReq req){
		// The CAT event name here comes from an enum code rather than a literal.
		CatUtil.log(CatGroupEnum.CAT_108002.getCode());
		if (PerfTestContext.isCurrentInPerfTestMode()) {
			return;
		}
		log(format(req), ADVERT_INNER_LOG_LOW_ARPU_EXPOSURE, req.getTime());
	}

	/**
	 * 模拟曝光日志
	 */
	public static void imitateLog(SpmlogReq req){
		CatUtil.log("imitateExposureAdvert");
		if (PerfTestContext.isCurrentInPerfTestMode()) {
			return;
		}
		// This uses ImitateBaseInnerLog but keeps the ordinary exposure log type.
		ImitateBaseInnerLog.imitateLog(format(req), ADVERT_INNER_LOG_EXPOSURE, req.getTime());
	}

	/**
	 * The whole request is serialized, not selected fields.
	 */
	private static String format(SpmlogReq req){
		return JSONObject.toJSONString(req);
	}
}
