/*
 * Integer codes for tag kinds, each one more than the index of the productName slot it is stored
 * in; for example, OPERATOR = 3 goes to productName2.
 */
package cn.com.talrevex.tuia.constants;

public final class ProductNameTagConstant {

    /**
     * The private constructor leaves only the static codes in use.
     */
    private ProductNameTagConstant(){}

    /** 地域标签记录在productName0上 */
    public static final int LAUNCH_AREA = 1;
    /** 网络标签记录在productName1上 */
    public static final int NETWORK_TYPE = 2;
    /** 运营商标签记录在productName2上 */
    public static final int OPERATOR = 3;
    /** 平台标签记录在productName3上 */
    public static final int PLATFORM = 4;
    /** 时间标签记在productName4上 */
    public static final int DATE = 5;
    /** 城市标签记在productName5上 */
    public static final int LAUNCH_AREA_CITY = 6;
}
