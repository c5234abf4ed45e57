/*
 * Plain app id and priority pair with both constructors; unlike the rows beside it, it has no
 * BaseDO fields.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A media app in its new-app test, with its priority.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NewAppTestPriorityDO {

    private Long appId;

    private Integer priority;
}
