/*
 * Holds the two extreme order values, equal to Integer.MIN_VALUE and Integer.MAX_VALUE.
 */
package cn.com.talrevex.tuia.enginex.api.annotation;

public interface ExecuteOrdered {
    int HIGHEST_PRECEDENCE = -2147483648;
    int LOWEST_PRECEDENCE = 2147483647;
}
