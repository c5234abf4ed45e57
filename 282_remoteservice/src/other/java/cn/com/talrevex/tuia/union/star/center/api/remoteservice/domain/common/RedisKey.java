/*
 * Holds two public string constants used as cache keys; the Chinese comments tie them to temporary
 * short links and a request count.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.common;

public class RedisKey {

    /**临时短链生成推广链接**/
    public static final String TEMP_URL_TO_SHROT_KEY = "K01_";

    /**YiYuan请求次数缓存key**/
    public static final String YI_YUAN_REQUEST_COUNT = "K02_YI_YUAN_REQUEST_COUNT";
}
