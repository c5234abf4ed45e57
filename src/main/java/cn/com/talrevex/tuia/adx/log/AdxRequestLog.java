/*
 * Records an ADX request. It reports the CAT_103002 code, then, outside perf-test mode, adds the
 * city id and fixed extension entries to the held AdxLogReq. It then stamps the request with type
 * 1 and writes it as JSON to BaseInnerLog's request log, using the request's own time.
 */
package cn.com.talrevex.tuia.adx.log;

import cn.com.talrevex.boot.perftest.PerfTestContext;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.log.BaseInnerLog;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.enums.AdvertOrderJsonKeyEnum;
import cn.com.tuia.advert.model.AdxLogReq;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 【请求】log
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdxRequestLog extends AbstractAdxLog {
    private AdxLogReq adxLogReq;
    private String cityId;

    public AdxRequestLog(AdxLogReq req, String cityId) {
        this.adxLogReq = req;
        this.cityId = cityId;
    }

    @Override
    public void log() {
        //cat上报请求log
        CatUtil.log(CatGroupEnum.CAT_103002.getCode());
        // Perf-test requests return before the request object is changed, so they are counted in
        // monitoring but are neither modified nor written.
        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }
        //保存cityId信息到log扩展map
        bagCityIdInLogMap(cityId);

        //记录请求流水logger
        adxLogReq.setType("1");
        String json = JSONObject.toJSONString(adxLogReq);
        BaseInnerLog.log(json, BaseInnerLog.ADVERT_INNER_LOG_REQUEST, adxLogReq.getTime());
    }

    /**
     * Adds cityId, activity type 0 and mainType -1 to the request's extension map, and creates a
     * new map when none is set. Existing keys with those names are overwritten, and log ignores
     * the returned request.
     */
    private AdxLogReq bagCityIdInLogMap(String cityId) {
        if (adxLogReq.getLogExtMap() != null) {
            adxLogReq.getLogExtMap().put("cityId", cityId);
            adxLogReq.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), "0");
            adxLogReq.getLogExtMap().put("mainType", String.valueOf("-1"));
        } else {
            Map<String, String> logExtMap = Maps.newHashMap();
            logExtMap.put("cityId", cityId);
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), "0");
            logExtMap.put("mainType", String.valueOf("-1"));
            adxLogReq.setLogExtMap(logExtMap);
        }

        return adxLogReq;
    }
}
