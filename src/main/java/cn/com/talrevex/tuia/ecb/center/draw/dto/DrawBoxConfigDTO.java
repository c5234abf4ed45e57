/*
 * Holds the box reward settings nested in an activity configuration: a list of box positions, a
 * multiple range and a per-reward fragment floor, each reached through a plain getter and setter
 * pair.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 宝箱配置
 */
public class DrawBoxConfigDTO implements Serializable {

    /**
     * 宝箱位置
     */
    @ApiModelProperty("宝箱位置配置")
    List<Integer> positions;
    /**
     * 最小翻倍数
     */
    @ApiModelProperty("最小翻倍数")
    private Integer minMultiple;
    /**
     * 最大翻倍数
     */
    @ApiModelProperty("最大翻倍数")
    private Integer maxMultiple;
    /**
     * 每次碎片奖励数量下限
     */
    @ApiModelProperty("每次碎片奖励数量下限")
    private Integer fragmentFloor;

    /**
     * Returns the stored list itself; the positions field also has no access modifier, so code in
     * the same package can replace it without the setter.
     */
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
