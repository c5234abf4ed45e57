/*
 * Filters earnest money by a single accountId, a list of accountIds, or a main type. Lombok writes
 * the accessors, and every field starts null.
 */
package cn.com.talrevex.tuia.core.biz.qo.earnestMoney;

import java.util.List;

import lombok.Data;
import java.io.Serializable;

/**
 * A query of earnest money.
 */
@Data
public class EarnestMoneyQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private List<Long> accountIds;

    private Integer effectiveMainType;
}
