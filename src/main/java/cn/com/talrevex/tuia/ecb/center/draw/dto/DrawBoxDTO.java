/*
 * Marks one box slot by its position and whether it has been opened; DrawDTO and DrawBoxResultDTO
 * carry these in their boxs lists.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "宝箱信息")
public class DrawBoxDTO implements Serializable {


    private static final long serialVersionUID = 2123342624542762224L;
    @ApiModelProperty(value = "宝箱位置")
    private Integer positions;

    /**
     * Boxed Boolean, so the value can be true, false or, while unset, null, and an if test on
     * getIsOpen() throws NullPointerException in the null case.
     */
    @ApiModelProperty(value = "是否打开")
    private Boolean isOpen;


    public Integer getPositions() {
        return this.positions;
    }

    public void setPositions(Integer positions) {
        this.positions = positions;
    }

    public Boolean getIsOpen() {
        return this.isOpen;
    }

    public void setIsOpen(Boolean isOpen) {
        this.isOpen = isOpen;
    }
}
