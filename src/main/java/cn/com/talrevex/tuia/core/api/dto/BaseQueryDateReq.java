/*
 * Adds a start and end date to BaseQueryDto's paging and sort fields. Equality includes the
 * inherited fields.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 按日期查询的分页请求基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BaseQueryDateReq extends BaseQueryDto {

    private static final long serialVersionUID = 8893410246670213590L;

    private Date startDate;

    private Date endDate;
}
