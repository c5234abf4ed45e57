/*
 * Enum of cache event names; getKey prefixes each, so CACHE_MEDIAAPP gives
 * SSP_CENTER_CACHE_MEDIAAPP.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * Cache Event key
 */
public enum EventKeys {
    CACHE_MEDIAAPP;

    public String getKey() {
        return "SSP_CENTER_" + this.toString();
    }
}
