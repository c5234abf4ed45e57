/*
 * Integer constants that stand for true as 1 and false as 0.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

/**
 * 数字常量
 */
public final class MagicConstant {
    public final static int TRUE_INT = 1;
    public final static int FALSE_INT = 0;


}
