/*
 * Generic serializable page holder pairing an int total record count with the list of one page's
 * items.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 分页结果
 */
@Data
public class PageDto<T> implements Serializable {

    /**
     * The list's elements must also be Serializable for an instance to serialize.
     */
    private static final long serialVersionUID = 1L;

    /** 总记录数 */
    private int totalCount;

    /** 当前页数据 */
    private List<T> list;
}
