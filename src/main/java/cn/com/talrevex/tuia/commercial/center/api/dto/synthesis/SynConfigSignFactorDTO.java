/*
 * Carries one versioned sign-in factor row, pairing a sign-in day count with its factor, plus id
 * and create and modify timestamps. Of these fields, only signDays and signFactor carry
 * ExcelRowIndex, at positions 0 and 1.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import cn.com.talrevex.tuia.adx.center.api.annotation.ExcelRowIndex;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
public class SynConfigSignFactorDTO implements Serializable {
    private Long id;

    private Integer configVersion;

    /**
     * 签到天数
     */
    @ApiModelProperty("签到天数")
    @ExcelRowIndex(0)
    private Integer signDays;

    /**
     * 系数
     */
    @ApiModelProperty("系数")
    @ExcelRowIndex(1)
    private Integer signFactor;

    private Date gmtCreate;

    private Date gmtModified;
}
