/*
 * Identifies one third-party data source by id and name. It is Serializable, and Lombok supplies
 * accessors and equality.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * @description: 第三方数据源
 **/
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ExternalDmpDTO implements Serializable {

    /**
     * Deserializing previously written instances keeps working only while this value stays
     * unchanged.
     */
    private static final long serialVersionUID = 4455839332358606643L;

    @ApiModelProperty("第三方数据源id")
    private Long externalDmpId;

    @ApiModelProperty("第三方数据源名称")
    private String externalDmpName;

}
