/*
 * Adds an export flag to the inherited paging fields and derives the row offset from them;
 * @EqualsAndHashCode(callSuper = false) makes equals and hashCode compare only export and ignore
 * currentPage, pageSize and rowStart.
 */
package cn.com.talrevex.tuia.core.api.param;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 广告统计报表查询参数; 导出时不分页
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AdvertStatisticsReportParam extends BaseQueryReq implements Serializable {

    private static final long serialVersionUID = -2049368826418577394L;

    private Boolean export;

    /**
     * Sets rowStart from currentPage and pageSize: page 3 of 20 starts at row 40.
     */
    public void initRowStart() {
        // currentPage and pageSize must both be set before this call, because the arithmetic
        // unboxes them; page 1 gives rowStart 0.
        setRowStart((getCurrentPage() - 1) * getPageSize());
    }
}
