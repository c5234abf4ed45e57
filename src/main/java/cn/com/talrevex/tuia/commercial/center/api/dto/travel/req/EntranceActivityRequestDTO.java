/*
 * Extends ActivityRequestDTO with an entrance channel and an anchor id string; the entrance,
 * mission and main travel services here take it as their first argument.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.ActivityRequestDTO;

public class EntranceActivityRequestDTO extends ActivityRequestDTO {
    private static final long serialVersionUID = -4329341608272427223L;

    /**所在渠道*/
    private Integer entrance;


    /**
     * A plain string with no format check, null until a caller sets it.
     */
    private String businessAnchorId;


    public Integer getEntrance() {
        return entrance;
    }

    public void setEntrance(Integer entrance) {
        this.entrance = entrance;
    }

    public String getBusinessAnchorId() {
        return businessAnchorId;
    }

    public void setBusinessAnchorId(String businessAnchorId) {
        this.businessAnchorId = businessAnchorId;
    }
}
