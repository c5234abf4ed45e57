/*
 * Builds event key strings by prefixing ACT_CENTER_ to the constant name, for example
 * ACT_CENTER_OPTIONS.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

public enum EventKeys {

    CACHE_BUOY_ALL,

    OPTIONS;

    public String getKey(){
        return "ACT_CENTER_" + this.toString();
    }

}
