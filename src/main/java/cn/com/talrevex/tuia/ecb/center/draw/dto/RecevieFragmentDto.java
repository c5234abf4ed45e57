/*
 * Pairs a fragment id with a fragment count for one fragment grant, as a serializable value
 * object.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @description: 领取碎片对象
 */
@ApiModel("碎片信息")
public class RecevieFragmentDto implements Serializable {

    private static final long serialVersionUID = 7981504203548479139L;
    /**
     * 碎片Id
     */
    @ApiModelProperty("碎片id")
    private Long fragmentId;
    /**
     * 碎片数量
     */
    @ApiModelProperty("碎片数量")
    private int fragmentNumber;

    public Long getFragmentId() {

        return fragmentId;
    }

    public void setFragmentId(Long fragmentId) {

        this.fragmentId = fragmentId;
    }

    public int getFragmentNumber() {

        return fragmentNumber;
    }

    public void setFragmentNumber(int fragmentNumber) {

        this.fragmentNumber = fragmentNumber;
    }

    /**
     * Declaring this constructor removes the implicit no-argument one, which is why the empty
     * constructor below is written out.
     */
    public RecevieFragmentDto(Long fragmentId, int fragmentNumber) {

        this.fragmentId = fragmentId;
        this.fragmentNumber = fragmentNumber;
    }

    /**
     * With this constructor fragmentNumber starts at 0, since it is a primitive int, while
     * fragmentId starts as null.
     */
    public RecevieFragmentDto() {

    }
}
