/*
 * Builds one log entry on the JSON object held by Log. The constructor stamps the current time as
 * a seconds string, and each setter adds one key.
 */
package cn.com.talrevex.tuia.risk.center.api.log;

import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;

public class InnerLog extends Log {

    //投放方日志
    public static final int ADVERT_GROUP = 1;

    //手淘新活动
    public static final int ACTIVITY_TYPE = 13;


    public InnerLog() {
        put("time", DateUtils.getSecondStr(new Date()));
    }

    /**
     * Returns InnerLog rather than Log, so chains can continue; put returns only Log.
     */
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
