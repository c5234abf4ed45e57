/*
 * Adds agentId to ReqUpdateAuditData; because callSuper is true, equals and hashCode also compare
 * every inherited field.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReqUpdateAdvertiserAuditData extends ReqUpdateAuditData implements Serializable {

    private static final long serialVersionUID = -986077548114559317L;

    private Long agentId;
}
