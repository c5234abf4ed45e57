/*
 * Serializable pair of an id and a slotName, both stored as Long values behind plain accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class IdAndSlotNameDto implements Serializable {
    private static final long serialVersionUID = 7065409458290551904L;

    private Long id;
    /**
     * Typed Long, so setSlotName takes a number, never a text name.
     */
    private Long slotName;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSlotName() {
        return slotName;
    }

    public void setSlotName(Long slotName) {
        this.slotName = slotName;
    }
}
