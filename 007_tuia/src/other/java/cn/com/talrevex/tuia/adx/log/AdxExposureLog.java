/*
 * Records an ADX exposure. It reports the CAT_103004 code first, then writes the held AdxLogReq as
 * JSON to BaseInnerLog's exposure log.
 */
package cn.com.talrevex.tuia.adx.log;

import cn.com.talrevex.boot.perftest.PerfTestContext;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.log.BaseInnerLog;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.model.AdxLogReq;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 【曝光】log
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdxExposureLog extends AbstractAdxLog {
    private AdxLogReq logReq;

    public AdxExposureLog(AdxLogReq logReq) {
        this.logReq = logReq;
    }

    @Override
    public void log() {
        //cat监控曝光log
        CatUtil.log(CatGroupEnum.CAT_103004.getCode());
        // Perf-test traffic stops here, so it is still counted in monitoring but no exposure
        // record is written.
        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }
        //记录曝光流水log
        String json = JSONObject.toJSONString(logReq);
        // The record is timed by logReq's own time.
        BaseInnerLog.log(json, BaseInnerLog.ADVERT_INNER_LOG_EXPOSURE, logReq.getTime());
    }
}
