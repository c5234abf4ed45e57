/*
 * Query input naming the material test plans to fetch, as a list of plan ids.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class AdvertMaterialTestPlanDataQueryDto implements Serializable {

    private static final long serialVersionUID = 389078375982151547L;

    private List<Long> planIds;
}
