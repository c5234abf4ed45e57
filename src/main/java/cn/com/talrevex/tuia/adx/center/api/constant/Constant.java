/*
 * Holds a shared Integer zero, and the private constructor prevents instantiation.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

public class Constant {
    private Constant() {}

    public static final Integer CONSTANT_ZERO = 0;

}
