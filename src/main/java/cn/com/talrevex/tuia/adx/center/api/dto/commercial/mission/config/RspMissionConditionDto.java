/*
 * Returns one mission condition option to the caller as three strings: a condition type in id, a
 * readable description in value, and the unit its amount is counted in.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class RspMissionConditionDto implements Serializable {

    private static final long serialVersionUID = -2484429316526992060L;

    @ApiModelProperty("条件类型")
    private String id;

    @ApiModelProperty("条件描述")
    private String value;

    /**
     * Text shown beside an amount and kept as given; nothing here converts or checks it.
     */
    @ApiModelProperty("数量单位，如 天")
    private String amountUnit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAmountUnit() {
        return amountUnit;
    }

    public void setAmountUnit(String amountUnit) {
        this.amountUnit = amountUnit;
    }
}
