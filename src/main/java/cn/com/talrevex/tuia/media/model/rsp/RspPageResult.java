/*
 * A serializable generic result type, parameterized by T, with a fixed serialVersionUID and no
 * declared fields.
 */
package cn.com.talrevex.tuia.media.model.rsp;

import java.io.Serializable;

/**
 * 分页结果
 */
public class RspPageResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;
}
