/*
 * Writes an ADX launch record from ObtainAdvertReqLogExt: log() hands it to StatLaunchJsonLog, and
 * ext02Log() serializes it to Ext02Log under code 14. Both skip perf-test traffic and first set
 * type to 3.
 */
package cn.com.talrevex.tuia.adx.log;

import cn.com.talrevex.boot.perftest.PerfTestContext;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.log.BaseInnerLog;
import cn.com.talrevex.tuia.log.Ext02Log;
import cn.com.talrevex.tuia.log.StatLaunchJsonLog;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.model.ObtainAdvertReqLogExt;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: ADX流量发起请求日志
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdxLaunchLog extends AbstractAdxLog{

    private ObtainAdvertReqLogExt logExt;

    public AdxLaunchLog(ObtainAdvertReqLogExt logExt) {
        this.logExt = logExt;
    }

    @Override
    public void log() {
        CatUtil.log(CatGroupEnum.CAT_102012.getCode());
        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }
        logExt.setType("3");
        StatLaunchJsonLog.log(logExt);
    }

    public void ext02Log(){
        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }
        logExt.setType("3");
        // Runs on the shared logExt before serializing, so anything it changes appears in this
        // JSON and stays on the object for later log() calls on the same instance.
        BaseInnerLog.setSlotIdToNull(logExt);
        Ext02Log.log(JSONObject.toJSONString(logExt), "14", logExt.getTime());
    }
}
