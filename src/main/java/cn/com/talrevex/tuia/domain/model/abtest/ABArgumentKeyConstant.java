/*
 * Holds string keys for looking up A/B-test arguments; the private constructor blocks
 * instantiation.
 */
package cn.com.talrevex.tuia.domain.model.abtest;

public class ABArgumentKeyConstant {
    /**{@link "imei粉尘量AB"}*/
    public static final String imeiExp ="imeiExp";

    /**{@link "冷启动AB"} */
    public static final String coldExplore ="coldExplore";




    private ABArgumentKeyConstant(){}
}
