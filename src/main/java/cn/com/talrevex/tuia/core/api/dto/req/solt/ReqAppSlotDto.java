/*
 * Request pairing an appId with a slotId and an Integer type code, each nullable.
 */
package cn.com.talrevex.tuia.core.api.dto.req.solt;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqAppSlotDto implements Serializable {

    private static final long serialVersionUID = 487391757162738316L;

    private Long appId;

    private Long slotId;

    private Integer type;
}
