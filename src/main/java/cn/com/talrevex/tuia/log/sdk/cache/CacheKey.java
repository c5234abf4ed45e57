/*
 * Three string key constants grouped in an interface, with no behaviour.
 */
package cn.com.talrevex.tuia.log.sdk.cache;

public interface CacheKey {
    String LOG_KEY = "log.key";
    String FIRST_METHOD = "first.method";
    String ORIGIN_KEY = "origin.key";
}
