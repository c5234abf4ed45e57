/*
 * Carries a buoy-entrance creative as the inherited DataDto content plus one nullable buoyId,
 * which is stored and returned unchanged.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import cn.com.talrevex.tuia.adx.center.api.common.DataDto;

/***
 * 浮标入口  创意
 */
public class EntranceBuoyDataDto  extends DataDto {

    /**
     * 浮标全局投放档位ID
     */
    private Long buoyId;

    public Long getBuoyId() {
        return buoyId;
    }

    public void setBuoyId(Long buoyId) {
        this.buoyId = buoyId;
    }
}
