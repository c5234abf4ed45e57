/*
 * Builds an activity log record on top of Log: the constructor stamps only the current time to the
 * second. The chained setters then add activity id, title, type, limit count, tag and action
 * through the inherited put, each returning the same instance. Any field that is never set is
 * simply never put.
 */
package cn.com.talrevex.tuia.adx.center.api.log;

import cn.com.talrevex.tuia.risk.center.api.log.Log;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;

/**
 *  activityId    活动id    long
 * title    活动名称    string
 * activityType    活动类型    int
 * time    时间    string
 * limitCount    次数    int
 * tag    标签    string
 * action    行为    string
 *
 */
public class TuiaActivityLog extends Log{

    public TuiaActivityLog(){
        put("time", DateUtils.getSecondStr(new Date()));
    }

    /**
     * Takes a primitive long, so a null id cannot reach put here, unlike the Integer setters
     * below.
     */
    public TuiaActivityLog activityId(long activityId){
        put("activityId",activityId);
        return this;
    }

    public TuiaActivityLog title(String title){
        put("title",title);
        return this;
    }

    /**
     * Takes Integer rather than int, so a caller can pass null straight through to put.
     */
    public TuiaActivityLog activityType(Integer activityType){
        put("activityType",activityType);
        return this;
    }

    public TuiaActivityLog limitCount(Integer limitCount){
        put("limitCount",limitCount);
        return this;
    }

    public TuiaActivityLog tag(String tag){
        put("tag",tag);
        return this;
    }

    public TuiaActivityLog action(String action){
        put("action",action);
        return this;
    }

}
