/*
 * Builds a log record on top of Log: the constructor stamps a secure UUID, the local IP and the
 * current time to the second, and the group, type, dpm and dcm setters add further entries through
 * the inherited put. Each setter returns the same instance, so the calls can be chained in any
 * order after construction.
 */
package cn.com.talrevex.tuia.adx.center.api.log;

import cn.com.talrevex.tuia.risk.center.api.log.Log;
import cn.com.talrevex.boot.utils.NetUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.talrevex.wolf.utils.UUIDUtils;

import java.util.Date;

/**
 *  内部日志
 *  需求主体与TuiaActivityLog相吻合 用于记录某一件事
 *  uuid 标识唯一
 *  mip 记录机器ip
 *  time 记录日志时间
 */
public class InnerLog extends Log{

    public static final int ADVERT_GROUP = 1;
    public static final int ACTIVITY_TYPE = 13;

    public InnerLog(){
        //        生成一个唯一标识
        put("uuid", UUIDUtils.createSecureUUID());
        //        记录本机IP
        put("mip", NetUtils.getLocalIp());
        //        记录当前请求时间
        put("time", DateUtils.getSecondStr(new Date()));
    }

    /**
     * Takes a primitive int, so a null group cannot be passed here.
     */
    public InnerLog group(int group){
        put("group",group);
        return this;
    }

    public InnerLog type(int type){
        put("type",type);
        return this;
    }

    public InnerLog dpm(String dpm){
        put("dpm",dpm);
        return this;
    }

    public InnerLog dcm(String dcm){
        put("dcm",dcm);
        return this;
    }

}
