/*
 * Lombok serializable carrier whose only member is the serialization version.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AuditRecordsFilterItemsDto implements Serializable {

    private static final long serialVersionUID = 230814423161460141L;
}
