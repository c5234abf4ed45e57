/*
 * Base class for paged queries that adds no fields of its own, only Serializable.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import java.io.Serializable;

/**
 * 分页查询请求的基类
 */
public class BaseQueryReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
