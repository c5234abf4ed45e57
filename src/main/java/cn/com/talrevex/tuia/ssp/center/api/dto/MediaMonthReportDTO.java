/*
 * Holds one media's monthly report figures together with query filters and paging fields, so one
 * object can serve as a result row or as a query input. Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class MediaMonthReportDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Date gmtCreate;

    /**
     * 统计日期
     */
    private Date curDate;

    /**
     * String form of gmtCreate; the generated setters do not keep the two fields in step.
     */
    private String gmtCreateDate;

    /**
     * 统计日期
     */
    private String curDateStr;

    /**
     * 媒体id
     */
    private Long mediaId;

    /**
     * 媒体id列表
     */
    private List<Long> mediaIds;

    private String email;

    /**
     * 公司名
     */
    private String companyName;

    /**
     * 媒介 id
     */
    private Long mainManagerId;
    /**
     * String-typed id set independently of the Long mainManagerId above.
     */
    private String managerId;

    /**
     * 媒介id
     */
    private Long mediumId;

    /**
     * 预存金额
     */
    private Long prePayAmount;

    /**
     * 余额
     */
    private Long balanceAmount;

    /**
     * 结算金额
     */
    private Long settlementAmount;

    /**
     * 消耗金额
     */
    private Long consumeAmount;

    /**
     * 分页大小
     */
    private Integer pageSize;

    /**
     * 分页起始
     */
    private Integer rowStart;
}
