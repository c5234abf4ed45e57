/*
 * Numeric account-type code marking an account as an advertiser.
 */
package cn.com.talrevex.tuia.core.common;

public class AdvertiserConstant {

    /**
     * 账户类型 广告主
     */
    public static final int USER_TYPE_ADVERTISER = 0;

}
