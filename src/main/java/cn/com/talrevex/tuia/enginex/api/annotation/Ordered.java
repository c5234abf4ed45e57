/*
 * Holds the extreme int bounds for Order values; Order defaults to the maximum.
 */
package cn.com.talrevex.tuia.enginex.api.annotation;

public interface Ordered {

    int HIGHEST_PRECEDENCE = Integer.MIN_VALUE;

    int LOWEST_PRECEDENCE = Integer.MAX_VALUE;
}
