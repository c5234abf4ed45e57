/*
 * A global flow setting: a config item code with its value, and a condition code with its value,
 * under an id.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class GlobalFlowConfigDto implements Serializable {

    private static final long serialVersionUID = 1695340444400366268L;

    private Long id;

    private Integer configItem;

    private String configItemValue;

    private String configConditionValue;

    private Integer configCondition;
}
