/*
 * The fixed serialVersionUID of 1 keeps the stream form stable across recompiles.
 */
package cn.com.talrevex.tuia.activity.center.api.dto;

import java.io.Serializable;

public class RedPacketForestDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
