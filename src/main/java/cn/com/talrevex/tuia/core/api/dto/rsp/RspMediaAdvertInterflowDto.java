/*
 * One apply entry for an advert: applyId, an applyStatus code, the orientPackageIds involved, a
 * refuseReaseon text and the row id.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class RspMediaAdvertInterflowDto implements Serializable {

    private static final long serialVersionUID = 144926220570729573L;

    private Long advertId;

    private Long applyId;

    private Integer applyStatus;

    private Long id;

    private List<Long> orientPackageIds;

    private String refuseReaseon;
}
