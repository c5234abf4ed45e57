/*
 * Extends ReqUpdateAccountDto with agentId, employeeId and saleManId; callSuper makes the
 * inherited id part of equals and hashCode.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReqUpdateAdvertiserDto extends ReqUpdateAccountDto implements Serializable {

    private static final long serialVersionUID = -857324511924321539L;

    private Long agentId;

    private Long employeeId;

    private Long saleManId;
}
