/*
 * Serializable init payload for the video answer component. Its value field lists each component's
 * position and state, and an event type string tags it.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;
import java.util.List;

public class VideoAnswerInitDTO implements Serializable {

    private static final long serialVersionUID = 6806796860538108583L;

    /**
     * Preset to "init", the same default that DrawV2BoxInitDTO uses.
     */
    private String eventType="init";
    private List<ComponentPositionAndStateDTO> value;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public List<ComponentPositionAndStateDTO> getValue() {
        return value;
    }

    public void setValue(List<ComponentPositionAndStateDTO> value) {
        this.value = value;
    }
}
