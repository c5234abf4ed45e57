/*
 * Chainable builder for internal log records: each instance starts with a secure UUID and the
 * current time, then group, type, dpm and dcm each add one field through the put inherited from
 * Log and return this.
 */
package cn.com.talrevex.tuia.commercial.center.api.log;

import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.talrevex.wolf.utils.UUIDUtils;

import java.util.Date;

/**
 * 类描述：内部日志
 *
 */
public class InnerLog extends Log {
    //广告主分组
    public static final int ADVERT_GROUP = 1;

    //内部日志记录的活动类型
    public static final int ACTIVITY_TYPE = 13;

    /**
     * The uuid is created per instance, so two logs built in the same second still differ by uuid.
     */
    public InnerLog() {
        put("uuid", UUIDUtils.createSecureUUID());
        put("time", DateUtils.getSecondStr(new Date()));
    }

    public InnerLog group(int group) {
        put("group", group);
        return this;
    }

    public InnerLog type(int type) {
        put("type", type);
        return this;
    }

    public InnerLog dpm(String dpm) {
        put("dpm", dpm);
        return this;
    }

    public InnerLog dcm(String dcm) {
        put("dcm", dcm);
        return this;
    }
}
