/*
 * One advertId and slotId pair; each pair needs its own instance.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.slot;

import lombok.Data;

import java.io.Serializable;

@Data
public class SlotWhiteListDto implements Serializable {

    private static final long serialVersionUID = 537126565200151706L;

    private Long advertId;

    private Long slotId;
}
