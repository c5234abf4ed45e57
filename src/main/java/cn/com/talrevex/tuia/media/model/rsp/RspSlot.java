/*
 * A serializable response type with a fixed serialVersionUID and no declared fields.
 */
package cn.com.talrevex.tuia.media.model.rsp;

import java.io.Serializable;

/**
 * 广告位
 */
public class RspSlot implements Serializable {

    private static final long serialVersionUID = 1L;
}
