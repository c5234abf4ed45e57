/*
 * Plan-to-material id pair shaped like AdvertMaterialTestPlanMaterialDo but a separate type, so
 * values must be copied between them.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertMaterialTestPlanRelation implements Serializable {

    private static final long serialVersionUID = 3201903464112706505L;

    private Long planId;

    private Long materialsId;
}
