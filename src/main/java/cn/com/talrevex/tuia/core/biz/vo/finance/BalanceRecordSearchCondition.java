/*
 * Holds four balance record filters; Lombok @Data gives getters, setters, equals, hashCode and
 * toString, and accountList is kept as the list that was given.
 */
package cn.com.talrevex.tuia.core.biz.vo.finance;

import java.util.Date;
import java.util.List;

import lombok.Data;
import java.io.Serializable;

/**
 * A search of balance records.
 */
@Data
public class BalanceRecordSearchCondition implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> accountList;

    private Date effectDate;

    private Integer effectiveMainType;

    private Date expireDate;
}
