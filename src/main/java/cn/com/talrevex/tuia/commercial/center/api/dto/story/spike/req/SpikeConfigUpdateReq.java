/*
 * Request naming a slot id plus the id and display name of its creator, with Lombok's @Data
 * generating accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.spike.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class SpikeConfigUpdateReq implements Serializable {

    private static final long serialVersionUID = -777199513557721262L;

    private Long slotId;

    private Long creator;

    private String creatorName;


    public SpikeConfigUpdateReq(Long slotId, Long creator, String creatorName) {
        this.slotId = slotId;
        this.creator = creator;
        this.creatorName = creatorName;
    }

    public SpikeConfigUpdateReq() {
    }
}
