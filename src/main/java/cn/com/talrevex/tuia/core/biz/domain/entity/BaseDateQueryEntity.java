/*
 * Carries a start and end Date; Lombok's equals compares both, and neither their order nor nulls
 * are checked.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity;

import lombok.Data;
import java.io.Serializable;
import java.util.Date;

/**
 * A query by date range, with paging.
 */
@Data
public class BaseDateQueryEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date startDate;

    private Date endDate;
}
