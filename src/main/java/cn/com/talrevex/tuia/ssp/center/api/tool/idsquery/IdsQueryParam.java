/*
 * Serializable ID-condition holder for statistics queries; allQueryParam returns a new default
 * instance on every call.
 */
package cn.com.talrevex.tuia.ssp.center.api.tool.idsquery;

import java.io.Serializable;

/**
 * Function 统计查询的ID条件，过滤器依次收窄
 */
public class IdsQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 不加任何ID限制的查询条件
     */
    public static IdsQueryParam allQueryParam() {
        return new IdsQueryParam();
    }
}
