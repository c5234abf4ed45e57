/*
 * Filters by lists of account ids and app ids; Lombok generates the accessors, and the lists are
 * stored without checks.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.statistics;

import java.util.List;
import lombok.Data;
import java.io.Serializable;

/**
 * A query of an account's data by media app.
 */
@Data
public class AccountAppDataEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> accountIds;

    private List<Long> appIds;
}
