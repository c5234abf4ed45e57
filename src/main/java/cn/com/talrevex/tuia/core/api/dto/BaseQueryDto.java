/*
 * Paging and sorting parameters shared by query requests. All of them are nullable wrappers, so an
 * unset page, size or row start arrives as null, not zero.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 分页查询基类
 */
@Data
public class BaseQueryDto implements Serializable {

    private static final long serialVersionUID = 6052861474582919330L;

    /** 行开始 */
    private Integer rowStart;

    /** 当前页 */
    private Integer currentPage;

    /** 每页显示记录数 */
    private Integer pageSize;

    /** 排序的字段 */
    private String sort;

    /** 排序方式 */
    private String order;
}
