/*
 * Writes log lines as JSON through SLF4J. The two-argument log wraps a non-empty JSON string in a
 * record with a fixed group, a second-precision timestamp and the log type's code, then writes it
 * through the logger named for QuwenInnerLog. The one-argument log serializes any object on this
 * class's own logger. The constructor is private and the methods are static, so callers use the
 * class directly.
 */
package cn.com.talrevex.tuia.news.center.log;

import com.alibaba.fastjson.JSON;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 广告贯穿日志
 *
 */
public class BaseInnerLog {


    /**
     * 日志记录器
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(BaseInnerLog.class);

    /**
     * 日志记录器
     */
    private static final Logger QUWENLOGGER = LoggerFactory.getLogger(QuwenInnerLog.class);

    /**
     * 广告贯穿日志分组
     */
    private static final String ADVERT_INNER_LOG_GROUP = "1";

    /**
     * 日期字符串表示法
     */
    private static final String DATE_FORMATTER = "yyyy-MM-dd HH:mm:ss";

    public static void log(String json, LogType logType) {
        // Null or empty input is dropped without writing anything.
        if (StringUtils.isNotEmpty(json)) {
            BaseInnerRuleDto ruleDto = new BaseInnerRuleDto();
            ruleDto.setGroup(ADVERT_INNER_LOG_GROUP);
            ruleDto.setJson(json);
            // SimpleDateFormat is not thread-safe, so a new formatter is built on every call.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMATTER);
            ruleDto.setTime(simpleDateFormat.format(new Date()));
            ruleDto.setType(logType.getType());
            String jsonString = JSON.toJSONString(ruleDto);
            QUWENLOGGER.info("{}", jsonString);
        }
    }

    public static void log(Object object) {
        LOGGER.info("{}", JSON.toJSONString(object));
    }

    /**
     * default constructor
     */
    private BaseInnerLog() {
    }
}
