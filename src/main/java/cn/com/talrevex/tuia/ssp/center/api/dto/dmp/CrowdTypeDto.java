/*
 * Serializable pair of a crowd type code and its name, with Lombok generating the accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import lombok.Data;

import java.io.Serializable;

@Data
public class CrowdTypeDto implements Serializable {
    private static final long serialVersionUID = -952134774317884520L;
    private Integer crowdType;
    private String crowdTypeName;
}
