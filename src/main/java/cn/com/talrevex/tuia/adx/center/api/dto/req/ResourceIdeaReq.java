/*
 * Serializable request carrying an idea's id, name, switch state, bid type and a list of resource
 * ids; Lombok @Data generates its accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ResourceIdeaReq implements Serializable {

    private static final long serialVersionUID = 104151671321011737L;

    private Long id;

    /**
     * 创意名称
     */
    private String ideaName;

    private Integer switchState;

    private Integer bidType;

    private List<Long> resourceId;
}
