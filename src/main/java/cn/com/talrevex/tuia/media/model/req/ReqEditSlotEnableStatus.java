/*
 * A serializable request type with a fixed serialVersionUID and no declared fields.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

/**
 * 更新广告位状态请求
 */
public class ReqEditSlotEnableStatus implements Serializable {

    private static final long serialVersionUID = 1L;
}
