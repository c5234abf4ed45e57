/*
 * Update request for one advertId within an appPackageId, with the selected orient package ids and
 * a type value.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqUpdateAppFlowOrientPkg implements Serializable {

    private static final long serialVersionUID = -429645835088771944L;

    private Long advertId;

    private Long appPackageId;

    private List<Long> selectOrientPkgIds;

    private Integer type;
}
