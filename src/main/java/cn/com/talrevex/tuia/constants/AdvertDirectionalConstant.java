package cn.com.talrevex.tuia.constants;

/**
 * 广告定向相关常量
 *
 */
public class AdvertDirectionalConstant {

    /** Ios 4500+以上 **/
    public static final String PHONE_LEVEL_IOS = "4500+";

}
