/*
 * Base type for ADX log records, each written out through log().
 */
package cn.com.talrevex.tuia.adx.log;

/**
 * @Description: ADX流量的各种xxLog对象（发起请求日志，曝光日志）
 */
public abstract class AbstractAdxLog {

    abstract void log();
}
