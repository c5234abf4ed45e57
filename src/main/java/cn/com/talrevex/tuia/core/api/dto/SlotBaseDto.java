/*
 * Slot id, name, integer status and a status description. The description is stored separately,
 * not derived from the status.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class SlotBaseDto implements Serializable {

    private Long slotId;

    private String slotName;

    private Integer slotStatus;

    private String slotStatusDesc;

    private static final long serialVersionUID = 3775731824438203416L;
}
