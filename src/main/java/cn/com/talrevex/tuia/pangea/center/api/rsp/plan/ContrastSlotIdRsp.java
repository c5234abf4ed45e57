/*
 * Response data carrying two groupings, each one Long id paired with a list of Long ids; Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.plan;

import lombok.Data;

import java.util.List;

@Data
public class ContrastSlotIdRsp {

    private ContrastToSlotId cts;
    private SlotIdToContrast stc;


    /**
     * Non-static inner class, so each instance needs an enclosing ContrastSlotIdRsp instance.
     */
    @Data
    class ContrastToSlotId{
        private Long contrastActivityId;
        private List<Long> slotIds;
    }
    @Data
    class SlotIdToContrast{
        private Long slotId;
        private List<Long> activityIds;
    }
}
