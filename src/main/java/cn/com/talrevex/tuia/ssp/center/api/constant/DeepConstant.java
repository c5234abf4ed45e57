package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 深度转化相关常量
 */
public class DeepConstant {
    /**
     * 缓存中folder中皮肤类型的key
     */
    public static final String SKIN_TYPE = "skinType";
    /**
     * 缓存中广告位是否深度转化广告位的key
     */
    public static final String IS_DEEP = "isDeep";


}
