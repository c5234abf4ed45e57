/*
 * Serializable type whose only declared member is serialVersionUID.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.orc;

import java.io.Serializable;

/**
 * 坐标
 */
public class Coord implements Serializable {

    private static final long serialVersionUID = 1L;
}
