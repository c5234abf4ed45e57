/*
 * Paging request with a page number, page size and row offset; all are boxed, so each is null
 * until set.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccountCheckRecordReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer currentPage;

    private Integer pageSize;

    /**
     * Nothing here derives rowStart from currentPage and pageSize, so callers fill it in.
     */
    private Integer rowStart;
}
