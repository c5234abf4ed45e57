/*
 * Carries one dimension object, its type code, id and display name, as a Swagger-described API
 * model. ifExists starts as false, so a new instance reports the object as absent until a caller
 * sets it.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("基于广告行为维度id及name")
public class AdvertAccountDto {

    /**
     * Per the API description, 1 means advertiser and 2 means ad plan. No check here keeps other
     * values out.
     */
    @ApiModelProperty(value = "维度类型: 广告主1，广告计划2")
    private Integer dimensionType;
    /**
     * 维度对象ID
     */
    @ApiModelProperty(value = "维度对象ID")
    private Long    id;
    /**
     * 维度对象名称
     */
    @ApiModelProperty(value = "维度对象名称")
    private String  name;
    /**
     * 对象是否存在
     */
    @ApiModelProperty(value = "对象是否存在")
    private Boolean ifExists = false;

    public Integer getDimensionType() {
        return dimensionType;
    }

    public void setDimensionType(Integer dimensionType) {
        this.dimensionType = dimensionType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIfExists() {
        return ifExists;
    }

    public void setIfExists(Boolean ifExists) {
        this.ifExists = ifExists;
    }

    /**
     * Joins all four fields and quotes only name. For example, dimensionType 1, id 5, name a and
     * ifExists false give AdvertAccountDto{dimensionType=1, id=5, name='a', ifExists=false}.
     */
    @Override
    public String toString() {
        return "AdvertAccountDto{" +
                "dimensionType=" + dimensionType +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", ifExists=" + ifExists +
                '}';
    }
}
