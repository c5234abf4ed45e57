/*
 * A serializable request type with a fixed serialVersionUID and no declared fields.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

/**
 * 创建广告位请求
 */
public class ReqCreateSlot implements Serializable {

    private static final long serialVersionUID = 1L;
}
