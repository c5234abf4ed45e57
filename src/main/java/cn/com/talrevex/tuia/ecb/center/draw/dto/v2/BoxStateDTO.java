/*
 * Describes one box by its position and whether it is open.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;

public class BoxStateDTO implements Serializable {
    private static final long serialVersionUID = -318810412841423765L;

    private Integer positions;
    private Boolean isOpen;

    public Integer getPositions() {
        return positions;
    }

    public void setPositions(Integer positions) {
        this.positions = positions;
    }

    public Boolean getIsOpen() {
        return isOpen;
    }

    /**
     * The parameter is named open but writes the isOpen field, and a null value is stored as null.
     */
    public void setIsOpen(Boolean open) {
        isOpen = open;
    }
}
