/*
 * Same shape as BaseQueryDateReq: BaseQueryDto paging plus a date range, with the inherited fields
 * included in equality.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 按日期区间的分页查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryDto extends BaseQueryDto {

    private static final long serialVersionUID = 2716548841390514727L;

    /** 开始日期 */
    private Date startDate;

    /** 结束日期 */
    private Date endDate;
}
