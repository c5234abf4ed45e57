/*
 * Log subtype for activity events: the constructor adds a "time" entry from
 * DateUtils.getSecondStr. Each setter stores one key (activityId, title, activityType, limitCount,
 * tag or action) and returns TuiaActivityLog for chaining.
 */
package cn.com.talrevex.tuia.youtui.center.api.log;

import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;

public class TuiaActivityLog extends Log {


    public TuiaActivityLog(){
        this.put("time", DateUtils.getSecondStr(new Date()));
    }

    /**
     * Takes a primitive long, so a null id cannot be logged here, unlike the Integer setters.
     */
    public TuiaActivityLog activityId(long id){
        this.put("activityId", id);
        return this;
    }

    public TuiaActivityLog title(String str){
        this.put("title", str);
        return this;
    }

    public TuiaActivityLog activityType(Integer activityType){
        this.put("activityType",activityType);
        return this;
    }
    public TuiaActivityLog limitCount(Integer limitCount){
        this.put("limitCount",limitCount);
        return this;
    }
    public TuiaActivityLog tag(String str){
        this.put("tag", str);
        return this;
    }
    public TuiaActivityLog action(String str){
        this.put("action", str);
        return this;
    }
}
