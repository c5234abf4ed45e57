/*
 * Builds an activity log entry on Log's JSON object. The constructor stamps the current time as a
 * seconds string, and each setter puts one key and returns this as TuiaActivityLog so calls chain.
 */
package cn.com.talrevex.tuia.risk.center.api.log;

import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;

public class TuiaActivityLog extends Log {


    public TuiaActivityLog() {
        put("time", DateUtils.getSecondStr(new Date()));
    }

    /**
     * Takes a primitive long, so a null boxed id throws on unboxing before this runs.
     */
    public TuiaActivityLog activityId(long activityId) {
        put("activityId", activityId);
        return this;
    }

    public TuiaActivityLog title(String title) {
        put("title", title);
        return this;
    }

    public TuiaActivityLog activityType(Integer activityType) {
        put("activityType", activityType);
        return this;
    }


    public TuiaActivityLog limitCount(Integer limitCount) {
        put("limitCount", limitCount);
        return this;
    }

    public TuiaActivityLog tag(String tag) {
        put("tag", tag);
        return this;
    }

    public TuiaActivityLog action(String action) {
        put("action", action);
        return this;
    }


}
