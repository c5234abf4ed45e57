/*
 * A serializable request type with a fixed serialVersionUID and no declared fields.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

/**
 * 媒体应用分页查询请求
 */
public class ReqPageQueryMediaApp implements Serializable {

    private static final long serialVersionUID = 1L;
}
