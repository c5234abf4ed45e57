/*
 * Serializable type whose only member is its serialVersionUID constant.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.common.page;

import java.io.Serializable;

/**
 * 分页表格数据
 */
public class TableDataInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
