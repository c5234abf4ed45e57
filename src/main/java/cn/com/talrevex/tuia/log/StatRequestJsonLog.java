/*
 * Real requests go to the inherited inner log and simulated ones to ImitateBaseInnerLog. Both are
 * typed as requests and timed by req.getTime().
 */
package cn.com.talrevex.tuia.log;

import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.alibaba.fastjson.JSONObject;

/**
 * 广告请求日志
 */
public final class StatRequestJsonLog extends BaseInnerLog {

    public static void log(ObtainAdvertReq req) {
        log(JSONObject.toJSONString(req), ADVERT_INNER_LOG_REQUEST, req.getTime());
    }

    /**
     * 模拟请求
     */
    public static void imitateLog(ObtainAdvertReq req) {
        ImitateBaseInnerLog.imitateLog(JSONObject.toJSONString(req), ADVERT_INNER_LOG_REQUEST, req.getTime());
    }
}
