package cn.com.talrevex.tuia.log;

import cn.com.tuia.advert.model.ObtainAdvertReqLogExt;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 广告贯穿日志: 每条记录一行 JSON {group, type, json, time}, 写到本类的日志.
 * The types follow the record types the engine sets on its requests: 0 click, 1 request,
 * 2 exposure, 3 launch.
 */
public class BaseInnerLog {

    private static final Logger LOGGER = LoggerFactory.getLogger(BaseInnerLog.class);

    /**
     * 广告贯穿日志分组
     */
    public static final String ADVERT_INNER_LOG_GROUP = "1";

    public static final String ADVERT_INNER_LOG_CLICK = "0";

    public static final String ADVERT_INNER_LOG_REQUEST = "1";

    public static final String ADVERT_INNER_LOG_EXPOSURE = "2";

    public static final String ADVERT_INNER_LOG_LAUNCH = "3";

    /**
     * 低阿普系数曝光
     */
    public static final String ADVERT_INNER_LOG_LOW_ARPU_EXPOSURE = "4";

    /**
     * 低阿普系数点击
     */
    public static final String ADVERT_INNER_LOG_LOW_ARPU_CLICK = "5";

    /**
     * 低阿普系数发券
     */
    public static final String ADVERT_INNER_LOG_LOW_ARPU_LAUNCH = "6";

    /**
     * 广告过滤结果
     */
    public static final String ADVERT_INNER_LOG_FILTER_RESULT = "7";

    public static void log(String json, String type, String time) {
        write(LOGGER, json, type, time);
    }

    /**
     * 外部日志不带版位: the slot id is cleared on the given object itself.
     */
    public static void setSlotIdToNull(ObtainAdvertReqLogExt logExt) {
        logExt.setSlotId(null);
    }

    /**
     * Writes one record to the given logger; a blank json writes nothing.
     */
    static void write(Logger logger, String json, String type, String time) {
        if (StringUtils.isBlank(json)) {
            return;
        }
        JSONObject record = new JSONObject(true);
        record.put("group", ADVERT_INNER_LOG_GROUP);
        record.put("type", type);
        record.put("json", json);
        record.put("time", time);
        logger.info(record.toJSONString());
    }
}
