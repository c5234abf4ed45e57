/*
 * Stored form of a global flow setting: condition and value stay raw text, while
 * GlobalConfigFlowVO holds them parsed as JSON.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;
import lombok.Data;

/**
 * A global flow setting as stored: its item, condition and value text.
 */
@Data
public class GlobalConfigFlowDto implements Serializable {

    private static final long serialVersionUID = 865875856352590574L;

    private Integer configItem;

    private String configConditionValue;

    private String configItemValue;
}
