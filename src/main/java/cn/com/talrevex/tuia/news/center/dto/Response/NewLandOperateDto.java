/*
 * Wraps one user operation, in which the Integer type tells a reader which of the two nested
 * payloads to use. Nothing in this class checks that only the matching payload is set, so both may
 * be filled or both may be null.
 */
package cn.com.talrevex.tuia.news.center.dto.Response;

import cn.com.talrevex.tuia.news.center.dto.LandPacketDto;
import cn.com.talrevex.tuia.news.center.dto.req.PickPacketNewDto;

import java.io.Serializable;

public class NewLandOperateDto implements Serializable {

    /**
     *  操作类型  0 悬浮窗点击  1 点击进度条 (PickPacketNewDto)
     */
    private Integer type;

    private LandPacketDto landPacketDto;

    private PickPacketNewDto pickPacketNewDto;

    public PickPacketNewDto getPickPacketNewDto() {
        return pickPacketNewDto;
    }

    public void setPickPacketNewDto(PickPacketNewDto pickPacketNewDto) {
        this.pickPacketNewDto = pickPacketNewDto;
    }

    /**
     * Boxed, so an unset type reads as null rather than 0; compare it with equals, or null-check
     * it before unboxing.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public LandPacketDto getLandPacketDto() {
        return landPacketDto;
    }

    public void setLandPacketDto(LandPacketDto landPacketDto) {
        this.landPacketDto = landPacketDto;
    }
}
