/*
 * Serializable holder pairing a boxed delivery type code with a list of delivery items, read and
 * written only through plain getters and setters.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;
import java.util.List;

public class MixRewardVideoConfigDto implements Serializable {
    /**
     * Fixed so serialized instances stay compatible when the class is recompiled.
     */
    private static final long serialVersionUID = -8707860828152173191L;

    private Integer deliveryType;
    private List<MixRewardVideoDeliveryItemDto> items;

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public List<MixRewardVideoDeliveryItemDto> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getItems.
     */
    public void setItems(List<MixRewardVideoDeliveryItemDto> items) {
        this.items = items;
    }
}
