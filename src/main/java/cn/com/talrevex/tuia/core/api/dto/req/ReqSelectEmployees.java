/*
 * Paged employee lookup by agentId and roleId, with currentPage, pageSize and rowStart.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqSelectEmployees implements Serializable {

    private static final long serialVersionUID = -798670810820636353L;

    private Long agentId;

    private Integer currentPage;

    private Integer pageSize;

    private Long roleId;

    private Integer rowStart;
}
