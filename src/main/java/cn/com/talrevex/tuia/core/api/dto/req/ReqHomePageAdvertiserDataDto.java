/*
 * Home-page advertiser data query with status, type, companyName, paging, sorting, an exportType
 * value and a startTime to endTime window.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class ReqHomePageAdvertiserDataDto implements Serializable {

    private static final long serialVersionUID = 899327265758479301L;

    private Integer advertiserStatus;

    private Integer advertiserType;

    private String companyName;

    private Integer currentPage;

    private Date endTime;

    private Integer exportType;

    private String orderBy;

    private Integer pageSize;

    private String sortType;

    /**
     * Both a single ssoAdminId and an ssoAdminIds list exist; this class sets no rule between
     * them, so callers decide which one applies.
     */
    private Long ssoAdminId;

    private List<Long> ssoAdminIds;

    private Date startTime;
}
