/*
 * Request that adds a star box type to the shared HappyClearReq fields.
 */
package cn.com.talrevex.tuia.ecb.center.happy.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class HappyClearStarBoxReq extends HappyClearReq implements Serializable {

    /**
     * The Swagger annotation only describes the field in API docs.
     */
    @ApiModelProperty("箱子类型")
    private Integer boxType;

    public Integer getBoxType() {
        return boxType;
    }

    public void setBoxType(Integer boxType) {
        this.boxType = boxType;
    }
}
