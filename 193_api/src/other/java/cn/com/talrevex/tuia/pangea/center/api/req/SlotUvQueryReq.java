/*
 * Serializable UV query over activity, slot and app id lists, with a plan id, symbol, UV value and
 * string time bounds.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@Builder
public class SlotUvQueryReq implements Serializable {

    private static final long serialVersionUID = 5995342798495564954L;

    private List<Long> activityIds;

    private List<Long> slotIds;

    private List<Long> appIds;

    private Integer symbol;

    private Long planId;

    private Long uv;

    private String startTime;

    private String endTime;

    private Integer testType;
    public SlotUvQueryReq() {
    }
}
