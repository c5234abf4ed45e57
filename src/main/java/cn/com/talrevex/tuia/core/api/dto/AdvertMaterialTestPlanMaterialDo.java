/*
 * Link row joining a test plan id to one material id, as a serializable value.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertMaterialTestPlanMaterialDo implements Serializable {

    private static final long serialVersionUID = 2113162988540731344L;

    private Long planId;

    private Long materialsId;
}
