/*
 * Writes advert click records as JSON to the inner logs and counts each one with CatUtil. Each of
 * the three entry points bumps its own CAT counter first and then returns early in perf-test mode,
 * so the counts include test traffic while the logs do not. The record's own time is passed to the
 * log writer.
 */
package cn.com.talrevex.tuia.log;

import cn.com.talrevex.boot.perftest.PerfTestContext;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.service.filter.impl.AutoFlowbackFilterImpl;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.model.SpmlogReq;

import com.alibaba.fastjson.JSONObject;

/**
 * 统计广告点击JSON内部日志
 */
public final class StatClickJsonLog extends BaseInnerLog {
    public static void log(SpmlogReq advertLog) {
        // Clicks flagged as auto-flowback by their ext map go to a separate counter, but both
        // kinds are written to the same click log.
        if(AutoFlowbackFilterImpl.isAutoFlowback(advertLog.getLogExtExpMap())){
            // 自动回流点击日志
            CatUtil.log(CatGroupEnum.CAT_108004.getCode());
        }else{
            CatUtil.log(CatGroupEnum.CAT_101_CLICK.getCode());
        }

        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }

        String logContent = format(advertLog);
        // 内部日志通用接口
        BaseInnerLog.log(logContent, ADVERT_INNER_LOG_CLICK , advertLog.getTime());
    }

    private static String format(SpmlogReq advertLog) {

        return JSONObject.toJSONString(advertLog);
    }
    /**
     * 低阿普系数日志
     */
    public static void lowArpulog(SpmlogReq advertLog) {

    	CatUtil.log(CatGroupEnum.CAT_102016.getCode());

        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }

        String logContent = format(advertLog);
        BaseInnerLog.log(logContent, ADVERT_INNER_LOG_LOW_ARPU_CLICK , advertLog.getTime());
    }

    /**
     * 模拟点击
     */
    public static void imitateLog(SpmlogReq advertLog) {

    	CatUtil.log(CatGroupEnum.CAT_106004.getCode());

        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }

        String logContent = format(advertLog);
        // Simulated clicks use the click log type but are written through ImitateBaseInnerLog, not
        // BaseInnerLog.
        ImitateBaseInnerLog.imitateLog(logContent, BaseInnerLog.ADVERT_INNER_LOG_CLICK, advertLog.getTime());
    }
}
