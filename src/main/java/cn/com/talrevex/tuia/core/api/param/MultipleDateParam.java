/*
 * Holds a start and end Date with Lombok accessors; nothing here checks that startDate comes
 * before endDate.
 */
package cn.com.talrevex.tuia.core.api.param;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 一个日期区间, 按多个区间查询时每个区间一项
 */
@Data
public class MultipleDateParam implements Serializable {

    private static final long serialVersionUID = 28218618742203L;

    private Date startDate;

    private Date endDate;
}
