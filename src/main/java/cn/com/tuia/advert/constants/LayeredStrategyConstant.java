/*
 * Non-instantiable holder of one boxed Long sentinel, -1, best matched with equals since it is an
 * object.
 */
package cn.com.tuia.advert.constants;

/**
 * Constants of the layered (weight) strategies.
 */
public class LayeredStrategyConstant {

    /** Orientation id under which a strategy applies to every orientation package of the advert. */
    public static final Long TOTAL_ORIENT = -1L;

    private LayeredStrategyConstant() {
    }
}
