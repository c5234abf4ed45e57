/*
 * Serialises a launch log extension once per call and routes it. Normal and low-ARPU launches go
 * to the inherited inner log under different types, and simulated launches go to
 * ImitateBaseInnerLog under the normal launch type.
 */
package cn.com.talrevex.tuia.log;

import cn.com.tuia.advert.model.ObtainAdvertReqLogExt;

import com.alibaba.fastjson.JSONObject;

/**
 * 广告发券日志
 */
public final class StatLaunchJsonLog extends BaseInnerLog {

    public static void log(ObtainAdvertReqLogExt reqLogExt) {
        log(JSONObject.toJSONString(reqLogExt), ADVERT_INNER_LOG_LAUNCH, reqLogExt.getTime());
    }

    /**
     * 低阿普系数发券
     */
    public static void lowArpulog(ObtainAdvertReqLogExt reqLogExt) {
        log(JSONObject.toJSONString(reqLogExt), ADVERT_INNER_LOG_LOW_ARPU_LAUNCH, reqLogExt.getTime());
    }

    /**
     * 模拟发券
     */
    public static void imitateLog(ObtainAdvertReqLogExt reqLogExt) {
        // This uses the ordinary launch type, so only the logger separates simulated launches from
        // real ones.
        ImitateBaseInnerLog.imitateLog(JSONObject.toJSONString(reqLogExt), ADVERT_INNER_LOG_LAUNCH, reqLogExt.getTime());
    }
}
