/*
 * Carries what an entry point needs to render: an entrance type code, the requesting user's id,
 * the previous and current anchors, the list of anchors the user may join, and previous and
 * current TravelUserAnchorDTO records. Anchor fields reuse TravelAnchorDTO, so the same anchor
 * shape appears here and in TravelInitalizeDTO. The class only stores values, and every field
 * stays null until set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 入口显示信息
 */
public class TravelEntranceDTO implements Serializable {

    /**
     * An explicit id keeps Java serialization compatible across field additions that do not change
     * existing types.
     */
    private static final long serialVersionUID = -3665677596527901886L;
    /**
     * Raw Integer code; the values it may take are not defined in this class.
     */
    @ApiModelProperty("入口类型")
    private Integer entranceType;

    @ApiModelProperty("上个主播信息")
    private TravelAnchorDTO lastAnchor;

    @ApiModelProperty("当前主播信息")
    private TravelAnchorDTO currentAnchor;

    /**
     * The setter keeps the caller's list object and the getter returns it, so later changes to
     * that list show up here.
     */
    @ApiModelProperty("可选主播列表")
    private List<TravelAnchorDTO> canJoinedAnchorList;
    
    @ApiModelProperty("用户id")
    private Long userId;

    /**
     * Paired with lastAnchor the way currentUserAnchorDTO pairs with currentAnchor; the two pairs
     * are set independently and nothing here keeps them consistent.
     */
    @ApiModelProperty("上个用户主播信息")
    private TravelUserAnchorDTO lastUserAnchorDTO;
    
    @ApiModelProperty("当前用户主播信息")
    private TravelUserAnchorDTO currentUserAnchorDTO;
    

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

    public TravelUserAnchorDTO getLastUserAnchorDTO() {
        return lastUserAnchorDTO;
    }

    public void setLastUserAnchorDTO(TravelUserAnchorDTO lastUserAnchorDTO) {
        this.lastUserAnchorDTO = lastUserAnchorDTO;
    }

    public TravelUserAnchorDTO getCurrentUserAnchorDTO() {
        return currentUserAnchorDTO;
    }

    public void setCurrentUserAnchorDTO(TravelUserAnchorDTO currentUserAnchorDTO) {
        this.currentUserAnchorDTO = currentUserAnchorDTO;
    }
}
