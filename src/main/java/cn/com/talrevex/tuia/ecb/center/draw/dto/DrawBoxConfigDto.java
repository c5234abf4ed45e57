/*
 * Holds one box configuration as a serializable bean: the position it is obtained at, the list of
 * fragments it rewards and a multiple. Each is stored and returned by plain getters and setters,
 * with no checks.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class DrawBoxConfigDto implements Serializable{


    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * class; changing it makes old serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 366847196584063252L;
    @ApiModelProperty(value = "获得位置")
    private int positions;

    @ApiModelProperty(value = "宝箱奖励")
    private List<RecevieFragmentDto> recevieFragmentDtos;

    @ApiModelProperty(value = "倍数")
    private int multiples;

    /**
     * Int fields default to 0 when never set, so a 0 here cannot be told apart from an unset
     * value.
     */
    public int getPositions() {
        return positions;
    }

    public void setPositions(int positions) {
        this.positions = positions;
    }

    /**
     * Returns the stored list reference itself, or null if never set. Changes made through it
     * alter this object.
     */
    public List<RecevieFragmentDto> getRecevieFragmentDtos() {
        return recevieFragmentDtos;
    }

    public void setRecevieFragmentDtos(List<RecevieFragmentDto> recevieFragmentDtos) {
        this.recevieFragmentDtos = recevieFragmentDtos;
    }

    public int getMultiples() {
        return multiples;
    }

    public void setMultiples(int multiples) {
        this.multiples = multiples;
    }
}
