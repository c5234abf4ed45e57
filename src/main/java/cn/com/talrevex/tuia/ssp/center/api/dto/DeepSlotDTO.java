/*
 * Pairs an ad slot id with a skin type name for deep model slots. It extends BaseDto and adds a
 * serial version id.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * 深度模型广告位dto
 **/
public class DeepSlotDTO extends BaseDto implements Serializable {
    private static final long serialVersionUID = -7256358325008013752L;
    private Long slotId;
    // 皮肤名
    private String skinType;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    /**
     * The skin name is a free string; nothing here restricts it to known values.
     */
    public String getSkinType() {
        return skinType;
    }

    public void setSkinType(String skinType) {
        this.skinType = skinType;
    }
}
