/*
 * Generic page type with no fields, unlike the pangea PageResultDto, which holds count, list and
 * page size.
 */
package cn.com.talrevex.tuia.risk.center.api.common;

import java.io.Serializable;

/**
 * 分页结果
 */
public class PageResultDto<T> implements Serializable {

    private static final long serialVersionUID = 1L;
}
