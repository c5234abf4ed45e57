/*
 * Emits one INFO line per call. Because the logger is named after this class, logging
 * configuration can route these lines separately from other output.
 */
package cn.com.talrevex.tuia.log;

import cn.com.talrevex.tuia.domain.model.AdvertFilter;

import com.alibaba.fastjson.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 广告过滤原因日志: writes the filter as JSON, unchanged, to this class's own logger.
 */
public class AdvertFilterLog {

    private static final Logger LOGGER = LoggerFactory.getLogger(AdvertFilterLog.class);

    public static void log(AdvertFilter advertFilter) {
        LOGGER.info(JSONObject.toJSONString(advertFilter));
    }
}
