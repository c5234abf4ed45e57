/*
 * Records an ADX launch. It reports the CAT_103003 code, then, outside perf-test mode, tags the
 * held ObtainAdvertReqLogExt and hands it to StatLaunchJsonLog.
 */
package cn.com.talrevex.tuia.adx.log;

import cn.com.talrevex.boot.perftest.PerfTestContext;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.log.StatLaunchJsonLog;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.model.ObtainAdvertReqLogExt;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 【发起流水】log
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdxLaunchLog extends AbstractAdxLog {
    private ObtainAdvertReqLogExt logExt;

    public AdxLaunchLog(ObtainAdvertReqLogExt reqLogExt) {
        logExt = reqLogExt;
    }

    @Override
    public void log() {
        //cat上报发起log
        CatUtil.log(CatGroupEnum.CAT_103003.getCode());
        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }
        // The type is set on the same logExt object the constructor received, so the caller's
        // instance changes too. It must be set before logging.
        logExt.setType("3");
        StatLaunchJsonLog.log(logExt);
    }
}
