/*
 * Writes an ADX exposure record: log() serializes the wrapped AdxLogReq to the exposure inner log,
 * and ext02Log() writes the same JSON to Ext02Log under code 15. Both skip writing for perf-test
 * traffic.
 */
package cn.com.talrevex.tuia.adx.log;

import cn.com.talrevex.boot.perftest.PerfTestContext;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.log.BaseInnerLog;
import cn.com.talrevex.tuia.log.Ext02Log;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.model.AdxLogReq;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: ADX流量曝光日志
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdxExposureLog extends AbstractAdxLog{

    private AdxLogReq logReq;

    public AdxExposureLog(AdxLogReq logReq) {
        this.logReq = logReq;
    }

    @Override
    public void log() {
        // Counted before the perf-test check, so this CAT event includes test traffic, while the
        // event after writing counts only real records.
        CatUtil.log(CatGroupEnum.CAT_102011.getCode());
        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }
        String json = JSONObject.toJSONString(logReq);
        BaseInnerLog.log(json, BaseInnerLog.ADVERT_INNER_LOG_EXPOSURE, logReq.getTime());
        CatUtil.log(CatGroupEnum.CAT_101_EXPOSURE.getCode());
    }

    public void ext02Log(){
        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }
        String json = JSONObject.toJSONString(logReq);
        Ext02Log.log(json, "15", logReq.getTime());
    }
}
