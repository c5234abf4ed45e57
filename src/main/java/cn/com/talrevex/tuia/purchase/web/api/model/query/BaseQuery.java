/*
 * Base class for paged queries that adds no fields, so subclasses inherit only Serializable.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.query;

import java.io.Serializable;

/**
 * 分页查询基类
 */
public class BaseQuery implements Serializable {

    private static final long serialVersionUID = 1L;
}
