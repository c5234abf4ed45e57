/*
 * Lombok serializable carrier whose sole member fixes the serialization version.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class QualificationsAuditDataDto implements Serializable {

    private static final long serialVersionUID = 400958520723869861L;
}
