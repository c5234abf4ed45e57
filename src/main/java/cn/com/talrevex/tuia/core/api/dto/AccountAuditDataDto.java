/*
 * Lombok-backed serializable carrier whose only member fixes the serialization version.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AccountAuditDataDto implements Serializable {

    private static final long serialVersionUID = 4371754166369511339L;
}
