/*
 * Serializable ordering type declaring only a serialVersionUID and no fields.
 */
package cn.com.talrevex.tuia.risk.center.api.common;

import java.io.Serializable;

/**
 * 排序条件
 */
public class OrderBy implements Serializable {

    private static final long serialVersionUID = 1L;
}
