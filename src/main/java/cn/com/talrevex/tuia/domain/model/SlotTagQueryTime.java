/*
 * Lombok data class pairing a slot id with several tag-related timestamps, with generated
 * accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.domain.model;

import lombok.Data;

import java.util.Date;

@Data
public class SlotTagQueryTime {
    private Long slotId;
    private Date slotTagTime;
    private Date slotBannedUrlTagTime;
    private Date slotFlowBannedUrlTagTime;
    private Date slotFlowMaterialTagTime;
    private Date mediaTagTime;
}
