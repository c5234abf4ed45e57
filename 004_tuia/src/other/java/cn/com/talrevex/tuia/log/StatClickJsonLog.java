/*
 * Writes ad click requests as JSON. log sends them to the inner click log and lowArpulog sends
 * them to the low-ARPU click log. Each call first passes a group code to CatUtil.log, then returns
 * early when the current call runs in perf-test mode.
 */
package cn.com.talrevex.tuia.log;

import cn.com.talrevex.boot.perftest.PerfTestContext;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.model.SpmlogReq;

import com.alibaba.fastjson.JSONObject;

public final class StatClickJsonLog extends BaseInnerLog {

    public static void log(SpmlogReq req) {
        CatUtil.log(CatGroupEnum.CAT_101_CLICK.getCode());
        // The CatUtil call comes before this check, so perf-test traffic is still counted but is
        // never written to the log.
        if(PerfTestContext.isCurrentInPerfTestMode()){
            return;
        }

        String json = format(req);

        log(json,ADVERT_INNER_LOG_CLICK,req.getTime());
    }

    private static String format(SpmlogReq req) {
        return JSONObject.toJSONString(req);
    }


    public static void lowArpulog(SpmlogReq req){
        CatUtil.log(CatGroupEnum.CAT_108003.getCode());
        if(PerfTestContext.isCurrentInPerfTestMode()){
            return;
        }
        String json = format(req);

        log(json,ADVERT_INNER_LOG_LOW_ARPU_CLICK,req.getTime());
    }
}
