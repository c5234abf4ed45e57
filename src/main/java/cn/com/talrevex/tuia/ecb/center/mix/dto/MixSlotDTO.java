/*
 * Describes an ad slot by id, width, height and channel ad type. Its fields are public as well as
 * exposed through accessors, and none of the setters validates input.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;

public class MixSlotDTO implements Serializable {
    private static final long serialVersionUID = -6839271348581503404L;
    /*广告位id*/
    public String slotId;
    /*广告位宽度*/
    public Integer slotwidth;
    /*广告位高度*/
    public Integer slotheight;
    /*渠道广告类型*/
    public Integer adtype;

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public Integer getSlotwidth() {
        return slotwidth;
    }

    public void setSlotwidth(Integer slotwidth) {
        this.slotwidth = slotwidth;
    }

    public Integer getSlotheight() {
        return slotheight;
    }

    public void setSlotheight(Integer slotheight) {
        this.slotheight = slotheight;
    }

    /**
     * The ad type is any Integer, and no list of codes is given or enforced here.
     */
    public Integer getAdtype() {
        return adtype;
    }

    public void setAdtype(Integer adtype) {
        this.adtype = adtype;
    }
}
