/*
 * Holds an account's daily consumption; curDate is stored as text and totalFee as a Long, and
 * neither is checked.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * What an account consumed on a day.
 */
@Data
public class AdvertConsumeDO extends BaseDO {

    private static final long serialVersionUID = 543248429777694126L;

    private Long accountId;

    private String curDate;

    private Long totalFee;
}
