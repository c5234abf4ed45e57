/*
 * One row of a versioned table that pairs a current activity count with an integer factor, plus a
 * database-style id and creation and modification times. activityNum uses @ExcelRowIndex with no
 * argument, so it takes the annotation's default value, while activityFactor uses index 1.
 * Accessors only read and write fields. With no serialVersionUID declared, the runtime computes
 * one from the class, so changing the fields changes it.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import cn.com.talrevex.tuia.adx.center.api.annotation.ExcelRowIndex;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class SynConfigActivityFactorDTO implements Serializable {


    private Long id;

    /**
     * Rows that share a configVersion presumably form one set of factors; nothing in this class
     * groups or orders them.
     */
    @ApiModelProperty(value = "配置版本")
    private Integer configVersion;

    @ApiModelProperty(value = "当前活动次数")
    @ExcelRowIndex
    private Integer activityNum;

    @ApiModelProperty(value = "系数")
    @ExcelRowIndex(1)
    private Integer activityFactor;

    private Date gmtCreate;

    private Date gmtModified;



    public void setId(Long id) {
        this.id = id;
    }

    public void setConfigVersion(Integer configVersion) {
        this.configVersion = configVersion;
    }

    public void setActivityNum(Integer activityNum) {
        this.activityNum = activityNum;
    }

    public void setActivityFactor(Integer activityFactor) {
        this.activityFactor = activityFactor;
    }

    /**
     * java.util.Date is mutable, and the setter keeps the caller's instance, so changing that Date
     * afterwards also changes this row's timestamp.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Long getId() {
        return id;
    }

    public Integer getConfigVersion() {
        return configVersion;
    }

    public Integer getActivityNum() {
        return activityNum;
    }

    public Integer getActivityFactor() {
        return activityFactor;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }
}
