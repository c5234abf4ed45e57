/*
 * Holds the position where a mystical gift is shown and whether it is already open.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;

public class DrawV2MysticalGiftInitDTO implements Serializable {
    private static final long serialVersionUID = -5757434593727317303L;

    /**
     * 礼物展示的位置
     */
    private Integer showPosition;
    /**
     * 礼物是否已开启
     */
    private Boolean isOpen;

    public Integer getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(Integer showPosition) {
        this.showPosition = showPosition;
    }

    public Boolean getIsOpen() {
        return isOpen;
    }

    /**
     * Writes the isOpen field from a parameter named open; passing null leaves the flag unset
     * rather than false.
     */
    public void setIsOpen(Boolean open) {
        isOpen = open;
    }
}
