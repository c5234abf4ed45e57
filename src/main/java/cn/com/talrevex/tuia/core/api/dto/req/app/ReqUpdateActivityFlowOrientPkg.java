/*
 * Serializable request that updates the selected orientation package IDs for one advert inside an
 * activity package. Lombok @Data generates its accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqUpdateActivityFlowOrientPkg implements Serializable {
    private static final long serialVersionUID = -2477828586380767347L;
    private Integer type;
    private Long activityPackageId;
    private Long advertId;
    private List<Long> selectOrientPkgIds;
}
