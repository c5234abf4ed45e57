/*
 * Lombok request bean whose only input is an optional slotId.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.flowmanager;

import lombok.Data;

import java.io.Serializable;

/**
 * 整站或某个广告位的测试流量比例查询：带广告位id时查该广告位，否则查整站
 */
@Data
public class ReqWholeOrSlotRatioDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long slotId;

    /**
     * True whenever slotId is non-null; any id, including 0, counts as present.
     */
    public boolean isExistSlotId() {
        return slotId != null;
    }
}
