/*
 * Serializable payload that describes box state for page initialization: a coupon type and a list
 * of BoxStateDTO entries, tagged with an event type string.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;
import java.util.List;

public class DrawV2BoxInitDTO implements Serializable {

    private static final long serialVersionUID = -4250977714276052142L;

    /**
     * Defaults to "init" on construction, so callers set it only to report a different event type.
     */
    private String eventType="init";
    private Integer couponsType;
    private List<BoxStateDTO> value;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Integer getCouponsType() {
        return couponsType;
    }

    public void setCouponsType(Integer couponsType) {
        this.couponsType = couponsType;
    }

    public List<BoxStateDTO> getValue() {
        return value;
    }

    public void setValue(List<BoxStateDTO> value) {
        this.value = value;
    }
}
