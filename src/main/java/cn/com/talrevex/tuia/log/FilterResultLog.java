/*
 * Gives two paths for a FilterResult. log writes raw JSON at INFO on a private logger, while
 * innerLog goes through the inherited three-string log with the filter-result type and the
 * result's own time.
 */
package cn.com.talrevex.tuia.log;

import cn.com.talrevex.tuia.domain.model.FilterResult;

import com.alibaba.fastjson.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 广告过滤结果日志
 */
public final class FilterResultLog extends BaseInnerLog {

    private static final Logger LOGGER = LoggerFactory.getLogger(FilterResultLog.class);

    /**
     * Writes the result as JSON, unchanged, to this class's own logger.
     */
    public static void log(FilterResult filterResult) {
        LOGGER.info(JSONObject.toJSONString(filterResult));
    }

    /**
     * Writes the result as an inner-log record.
     */
    public static void innerLog(FilterResult filterResult) {
        // With three String arguments this call resolves to the inherited BaseInnerLog overload,
        // not to log(FilterResult), so there is no recursion.
        log(JSONObject.toJSONString(filterResult), ADVERT_INNER_LOG_FILTER_RESULT, filterResult.getTime());
    }
}
