/*
 * Pairs an event type with a list of BoxStateDTO entries that describe boxes.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;
import java.util.List;

public class DrawV2BoxInitDTO implements Serializable {
    private static final long serialVersionUID = -4250977714276052142L;

    /**
     * Preset to "init", so a newly built instance already carries that type; setEventType can
     * overwrite it.
     */
    private String eventType = "init";

    private List<BoxStateDTO> value;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public List<BoxStateDTO> getValue() {
        return value;
    }

    public void setValue(List<BoxStateDTO> value) {
        this.value = value;
    }
}
