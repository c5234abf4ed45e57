/*
 * Shared integer constants: 1 and 0 used as true and false flags, and a factor of ten.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

public final class MagicConstant {

    /** 判断标志，整型的true */
    public static final int TRUE_INT = 1;
    /** 判断标志，整型的false */
    public static final int FALSE_INT = 0;
    /** 放大10倍 */
    public static final int ENLARGE_INT = 10;

}
