package cn.com.talrevex.tuia.enums;

/**
 * cache enum
 *
 */
public enum GuavaCacheTypeEnum {
    PHONE_LIBRIRY, //手机号码段缓存
    ADVERT_LIMITING, //广告位限定缓存
    ADVERT_LIMITING_BUDGET_MAXIMUN, //广告位预算最大限定缓存
    ADVERT_ORIENTATION, //广告定向缓存
    ADVERT_ORIENTATION_LIST, //广告定向列表缓存
    ADVERT_ORIENTATION_LIST_DOS, //广告定向列表黑名单缓存
    ADVERT_BANNED_TAG, //广告屏蔽标签缓存
    ADVERT_TARGET_APP, //广告投放应用缓存
    ADVERT_PACKAGE_PUT_FLAG, //应用包名投放标识缓存（描述应用包名是否存在投放的广告）
    ;

    /**
     * Pins the string form to the constant name, so it always equals name().
     */
    @Override
    public String toString() {
        return this.name();
    }

}
