/*
 * Paged advert query by validStatus, agentId, roleId, userType, companyName, email and a startTime
 * to endTime window, with an order String and rowStart, pageSize and currentPage paging values.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ReqPageQueryAdverts implements Serializable {

    private static final long serialVersionUID = 103635039337500942L;

    private Integer rowStart;

    private Integer pageSize;

    private Integer validStatus;

    private Long agentId;

    private String companyName;

    private Integer currentPage;

    private String email;

    private Date endTime;

    private String order;

    private Long roleId;

    private Date startTime;

    private Integer userType;
}
