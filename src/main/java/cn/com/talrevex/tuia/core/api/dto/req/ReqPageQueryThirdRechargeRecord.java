/*
 * Paging-only request: currentPage, pageSize and rowStart, each a nullable Integer with no
 * default.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqPageQueryThirdRechargeRecord implements Serializable {

    private static final long serialVersionUID = -218552192003155113L;

    private Integer currentPage;

    private Integer pageSize;

    private Integer rowStart;
}
