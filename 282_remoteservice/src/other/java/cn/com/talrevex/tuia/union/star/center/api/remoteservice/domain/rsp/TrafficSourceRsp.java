/*
 * A serializable response bean carrying a sign name and a fast-app flag. It is built either empty
 * and filled through setters, or in one step with the two-argument constructor. The flag is an
 * Integer, so it can be null as well as the listed 0 or 1, and unboxing it to int throws
 * NullPointerException when unset.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class TrafficSourceRsp implements Serializable {


    @ApiModelProperty(value = "标识名称")
    private String signName;

    @ApiModelProperty(value = "是否快应用,0:否,1:是")
    private Integer fastAppType;

    public TrafficSourceRsp(){
    }

    /**
     * Sets both fields in one step; either argument may be null, and no check limits fastAppType
     * to 0 or 1.
     */
    public TrafficSourceRsp(String signName, Integer fastAppType){
        this.signName = signName;
        this.fastAppType = fastAppType;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public Integer getFastAppType() {
        return fastAppType;
    }

    public void setFastAppType(Integer fastAppType) {
        this.fastAppType = fastAppType;
    }
}
