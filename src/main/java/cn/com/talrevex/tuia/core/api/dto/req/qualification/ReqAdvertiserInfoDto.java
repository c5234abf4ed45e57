/*
 * Holds the filter, paging and sort criteria for an advertiser query as a serializable bean, and
 * Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.req.qualification;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
public class ReqAdvertiserInfoDto implements Serializable {

    private Date startTime;
    private Date endTime;
    private List<String> tradeName;
    private List<String> advertiserNameList;
    private List<Long> advertIdList;
    private String aeName;
    private String sellName;
    private Integer tradeTop;
    private BigDecimal consumeAmount;
    /**
     * The class gives currentPage and pageSize no defaults or range checks, so both stay null
     * unless a caller sets them.
     */
    private Integer currentPage;
    private Integer pageSize;


    /**
     * 排序参数，正序还是倒序，值为asc/desc
     */
    @Pattern(regexp="^$|(asc|desc)", message = "排序方式 只能是asc/desc")
    private String consumeAmountOrderBy;
}
