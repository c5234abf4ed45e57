/*
 * Serializable type whose single member is its serialVersionUID.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto;

import java.io.Serializable;

public class ActivityType implements Serializable {

    private static final long serialVersionUID = 1L;
}
