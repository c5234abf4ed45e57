/*
 * Home-page advert data query: advertIds with status and advertiser type, a companyName, paging by
 * currentPage and pageSize, sorting by orderBy and sortType, and a startTime to endTime window.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class ReqHomePageAdvertDataDto implements Serializable {

    private static final long serialVersionUID = -994761066318105066L;

    private List<Long> advertIds;

    private Integer advertStatus;

    private Integer advertiserType;

    private String companyName;

    private Integer currentPage;

    private String orderBy;

    private Integer pageSize;

    private String sortType;

    private Date startTime;

    private Date endTime;
}
