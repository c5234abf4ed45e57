/*
 * Pairs a login type code with a system name; loginType is boxed, so it is null until set.
 */
package cn.com.talrevex.tuia.core.api.dto.agent;

import lombok.Data;

import java.io.Serializable;

@Data
public class AgentOperationLogDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer loginType;

    private String system;
}
