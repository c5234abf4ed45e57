/*
 * Serializable holder for a draw box setup: box positions, a minimum and maximum multiplier, and a
 * per-reward fragment floor, read and written through plain accessors.
 */
package cn.com.talrevex.tuia.ecb.center.draw;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class DrawBoxConfigDTO implements Serializable {
    @ApiModelProperty(value = "宝箱位置配置")
    List<Integer> positions;
    @ApiModelProperty(value = "最小翻倍数")
    private Integer minMultiple;
    @ApiModelProperty(value = "最大翻倍数")
    private Integer maxMultiple;
    @ApiModelProperty(value = "每次碎片奖励数量下限")
    private Integer fragmentFloor;

    public List<Integer> getPositions() {
        return positions;
    }

    public Integer getMinMultiple() {
        return minMultiple;
    }

    public Integer getMaxMultiple() {
        return maxMultiple;
    }

    public Integer getFragmentFloor() {
        return fragmentFloor;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getPositions.
     */
    public void setPositions(List<Integer> positions) {
        this.positions = positions;
    }

    public void setMinMultiple(Integer minMultiple) {
        this.minMultiple = minMultiple;
    }

    public void setMaxMultiple(Integer maxMultiple) {
        this.maxMultiple = maxMultiple;
    }

    public void setFragmentFloor(Integer fragmentFloor) {
        this.fragmentFloor = fragmentFloor;
    }
}
