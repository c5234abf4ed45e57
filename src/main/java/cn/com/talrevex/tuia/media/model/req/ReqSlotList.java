/*
 * A serializable request type with a fixed serialVersionUID and no declared fields.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

/**
 * 广告位列表查询请求
 */
public class ReqSlotList implements Serializable {

    private static final long serialVersionUID = 1L;
}
