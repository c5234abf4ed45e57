/*
 * Serializable Lombok bean pairing an int type code with a list of slot earnings advice entries.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class RspSlotEarnings implements Serializable{

    private int unusualType;
    private List<SlotEarningsAdvise> slotEarningsAdvises;

}
