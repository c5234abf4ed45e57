/*
 * Chainable builder for activity action logs: the constructor stamps the current time, and each
 * setter writes one field (activityId, title, activityType, limitCount, tag, action) through the
 * inherited put and returns this, so calls can be strung together.
 */
package cn.com.talrevex.tuia.commercial.center.api.log;

import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;

/**
 * plant:action
 * tree:action
 */
public class TuiaCommercialLog extends Log {

    public TuiaCommercialLog() {
        put("time", DateUtils.getSecondStr(new Date()));
    }


    /**
     * activityId takes a primitive long, so it cannot be null, unlike the Integer fields below.
     */
    public TuiaCommercialLog activityId(long activityId) {
        put("activityId", activityId);
        return this;
    }

    public TuiaCommercialLog title(String title) {
        put("title", title);
        return this;
    }

    public TuiaCommercialLog activityType(Integer activityType) {
        put("activityType", activityType);
        return this;
    }

    public TuiaCommercialLog limitCount(Integer limitCount) {
        put("limitCount", limitCount);
        return this;
    }

    public TuiaCommercialLog tag(String tag) {
        put("tag", tag);
        return this;
    }

    public TuiaCommercialLog action(String action) {
        put("action", action);
        return this;
    }
}
