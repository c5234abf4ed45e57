/*
 * Log subtype that stamps a "time" entry at construction from DateUtils.getSecondStr on the
 * current date. It then offers chainable setters for the group, type, dpm and dcm keys, each
 * returning InnerLog.
 */
package cn.com.talrevex.tuia.youtui.center.api.log;

import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;

public class InnerLog extends Log {


    public static final int ADVERT_GROUP = 1;
    public static final int ACTIVITY_TYPE = 13;

    public InnerLog(){
        this.put("time", DateUtils.getSecondStr(new Date()));
    }


    public InnerLog group(int group){
        this.put("group", group);
        return this;
    }

    public InnerLog type(int type){
        this.put("type", type);
        return this;
    }

    public InnerLog dpm(String dpm){
        this.put("dpm", dpm);
        return this;
    }

    public InnerLog dcm(String dcm){
        this.put("dcm", dcm);
        return this;
    }


}
