/*
 * Serializable pair of a current layer and a treasure amount, used as the elements of
 * DigLayerConfigReq's layer list; both stay null until set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig;

import java.io.Serializable;

/**
 * 层级配置
 */
public class DigLayerInfoDto implements Serializable {

    private static final long serialVersionUID = -3787445819759063028L;

    private Integer curLayer;

    private Integer treasureAmount;

    public Integer getCurLayer() {
        return curLayer;
    }

    public void setCurLayer(Integer curLayer) {
        this.curLayer = curLayer;
    }

    public Integer getTreasureAmount() {
        return treasureAmount;
    }

    public void setTreasureAmount(Integer treasureAmount) {
        this.treasureAmount = treasureAmount;
    }
}
