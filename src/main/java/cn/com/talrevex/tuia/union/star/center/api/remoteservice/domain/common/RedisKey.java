/*
 * Holds string constants that serve as Redis keys. The request count and amount keys for each
 * identity card provider share the K02_ prefix, and the count and amount keys differ only in their
 * suffix. The temporary short link key is only a prefix.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.common;

public class RedisKey {

    //临时链接转短链
    public static final String TEMP_URL_TO_SHROT_KEY = "K01_";

    /**
     * 易源调用身份证核验
     */
    public static final String YI_YUAN_REQUEST_COUNT = "K02_YI_YUAN_REQUEST_COUNT";
    /**
     * 天眼调用身份证核验
     */
    public static final String TIAN_YAN_REQUEST_COUNT = "K02_YIAN_YAN_REQUEST_COUNT";
    /**
     * 北京胡瞳调用身份证核验
     */
    public static final String BEIJIN_HUTONG_REQUEST_COUNT = "K02_BEIJIN_HUTONG_REQUEST_COUNT";

    /**
     * 易源调用身份证核验
     */
    public static final String YI_YUAN_REQUEST_AMOUNT = "K02_YI_YUAN_REQUEST_AMOUNT";
    /**
     * 天眼调用身份证核验
     */
    public static final String TIAN_YAN_REQUEST_AMOUNT = "K02_YIAN_YAN_REQUEST_AMOUNT";
    /**
     * 北京胡瞳调用身份证核验
     */
    public static final String BEIJIN_HUTONG_REQUEST_AMOUNT = "K02_BEIJIN_HUTONG_REQUEST_AMOUNT";
}
