/*
 * Lombok serializable carrier whose only member fixes the serialization version.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class MaterialAuditDataDto implements Serializable {

    private static final long serialVersionUID = 695472941252687727L;
}
