/*
 * No fields, so the generated equals makes every instance equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.agent;

import lombok.Data;

import java.io.Serializable;

@Data
public class AgentOperationLogReq implements Serializable {

    private static final long serialVersionUID = -208708628498062906L;
}
