/*
 * Integer codes for the targeting source: direct target 1, package 2.
 */
package cn.com.talrevex.tuia.constants;

public class TargetSource {
    /**定向来源(定向)*/
    public static final Integer TARGET = 1;
    /**定向来源(定向包)*/
    public static final Integer PACKAGE = 2;
}
