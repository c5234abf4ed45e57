/*
 * Names channel event keys, each read with a fixed prefix.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 通道标签 key
 */
public enum EventKeys {
    //更新联盟缓存
    CACHE_MEDIAAPP,
    //发送消息通知(占位符公用变量)
    CACHE_NOTICE_MESSAGE;

    /**
     * Example: CACHE_MEDIAAPP gives SSP_CENTER_CACHE_MEDIAAPP.
     */
    public String getKey(){
        return "SSP_CENTER_" + super.toString();
    }
}
