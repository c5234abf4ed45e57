/*
 * Serializable response bean for entering the travel game. It carries the entrance type, the user
 * id, the user's previous and current anchors and the list of anchors they may join, all as
 * TravelAnchorDTO.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class TravelEntranceDTO implements Serializable {

    private static final long serialVersionUID = -3665677596527901886L;

    /**
     * A plain Integer with no validation, so nothing here limits it to the five codes declared in
     * TravelEntranceEnum.
     */
    @ApiModelProperty("入口类型")
    private Integer entranceType;

    @ApiModelProperty("上个主播信息")
    private TravelAnchorDTO lastAnchor;

    @ApiModelProperty("当前主播信息")
    private TravelAnchorDTO currentAnchor;

    /**
     * The setter stores the caller's list reference and the getter hands back that same list; it
     * may be null if never set.
     */
    @ApiModelProperty("可选主播列表")
    private List<TravelAnchorDTO> canJoinedAnchorList;

    @ApiModelProperty("用户id")
    private Long userId;


    public Integer getEntranceType() {
        return entranceType;
    }

    public void setEntranceType(Integer entranceType) {
        this.entranceType = entranceType;
    }

    public TravelAnchorDTO getLastAnchor() {
        return lastAnchor;
    }

    public void setLastAnchor(TravelAnchorDTO lastAnchor) {
        this.lastAnchor = lastAnchor;
    }

    public TravelAnchorDTO getCurrentAnchor() {
        return currentAnchor;
    }

    public void setCurrentAnchor(TravelAnchorDTO currentAnchor) {
        this.currentAnchor = currentAnchor;
    }

    public List<TravelAnchorDTO> getCanJoinedAnchorList() {
        return canJoinedAnchorList;
    }

    public void setCanJoinedAnchorList(List<TravelAnchorDTO> canJoinedAnchorList) {
        this.canJoinedAnchorList = canJoinedAnchorList;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
