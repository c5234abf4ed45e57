/*
 * Holds the int codes for an app's source, 1 and 0, and the private constructor blocks
 * instantiation.
 */
package cn.com.talrevex.tuia.core.api.constant;

/**
* app中的source，来源常量
 * source来源：  0：兑吧，1：推啊
*/
public class AppSourceConstant {
    private AppSourceConstant() {
    }

    public final static int sourceTuia = 1;

    public final static int sourceTalrevex = 0;

}
