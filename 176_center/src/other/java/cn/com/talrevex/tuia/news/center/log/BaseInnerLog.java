/*
 * Wraps data-mining tracking records in a BaseInnerRuleDto with a fixed group, the current local
 * time and the LogType code, serializes it with fastjson and writes it as one INFO line; a second
 * overload logs any object's JSON as is.
 */
package cn.com.talrevex.tuia.news.center.log;

import com.alibaba.fastjson.JSON;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据挖掘打点公共部分
 *
 */
public class BaseInnerLog {
    /**
     * 打印日志
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(BaseInnerLog.class);

    /**
     * 组
     */
    private static final String ADVERT_INNER_LOG_GROUP = "1";

    /**
     * 日期
     **/
    private static final String DATE_FORMATTER = "yyyy-MM-dd HH:mm:ss";

    /**
     * Null or empty json logs nothing; otherwise logType must be non-null, because getType() is
     * called on it.
     */
    public static void log(String json, LogType logType) {
        if (StringUtils.isNotEmpty(json)) {
            BaseInnerRuleDto ruleDto = new BaseInnerRuleDto();
            ruleDto.setGroup(ADVERT_INNER_LOG_GROUP);
            ruleDto.setJson(json);
            // A fresh formatter per call, since SimpleDateFormat is not thread-safe to share
            // across callers of this static method.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMATTER);
            ruleDto.setTime(simpleDateFormat.format(new Date()));
            ruleDto.setType(logType.getType());
            String jsonString = JSON.toJSONString(ruleDto);
            LOGGER.info("{}", jsonString);
        }
    }

    /**
     * Skips the DTO wrapper, so no group, time or type is added.
     */
    public static void log(Object object) {
        LOGGER.info("{}", JSON.toJSONString(object));
    }
    private BaseInnerLog() {

    }

}
