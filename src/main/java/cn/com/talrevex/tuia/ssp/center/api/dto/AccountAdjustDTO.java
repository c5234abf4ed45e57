/*
 * Carries one media account adjustment record for a month, including each entity's actual income
 * and adjustment amounts, review status, operator and auditor, and the linked monthly report.
 * Lombok @Data generates the accessors, equals, hashCode and toString. Jackson annotations fix the
 * date formats, and Swagger annotations describe the fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 媒体账户调账记录
 */
@Data
public class AccountAdjustDTO implements Serializable {

    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("媒体用户id")
    private Long mediaId;

    @ApiModelProperty("应用id")
    private Long appId;

    /**
     * The yyyy-MM pattern drops the day and time when serialized, and the GMT+8 zone sets which
     * month an instant falls in.
     */
    @ApiModelProperty("月份")
    @JsonFormat(pattern = "yyyy-MM", timezone = "GMT+8")
    private Date curDate;

    /**
     * Nothing in the class checks that the value is one of the three listed codes.
     */
    @ApiModelProperty("审核状态：0-待结算，1-结算成功，2-拒绝结算")
    private Integer checkStatus;

    @ApiModelProperty("调账原因")
    private String reason;

    @ApiModelProperty("审核拒绝原因")
    private String refuseMsg;

    @ApiModelProperty("备注")
    private String comment;

    @ApiModelProperty("杭州实际收入")
    private Long hzFinalShare;

    @ApiModelProperty("霍城兑捷实际收入")
    private Long hcdjFinalShare;

    @ApiModelProperty("霍尔果斯实际收入")
    private Long hegsFinalShare;

    @ApiModelProperty("媒体实际收入")
    private Long finalShare;

    @ApiModelProperty("杭州调整金额")
    private Long hzAdjust;

    @ApiModelProperty("霍城兑捷调整金额")
    private Long hcdjAdjust;

    @ApiModelProperty("霍尔果斯调整金额")
    private Long hegsAdjust;

    @ApiModelProperty("媒体调整金额")
    private Long adjust;

    @ApiModelProperty("凭证URL")
    private String voucherUrl;

    @ApiModelProperty("记录创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date gmtCreate;

    /**
     * This field has no JsonFormat, so it uses the mapper's default date handling rather than
     * gmtCreate's fixed pattern.
     */
    @ApiModelProperty("记录修改时间")
    private Date gmtModified;

    @ApiModelProperty("操作人名称")
    private String managerName;

    @ApiModelProperty("操作人email")
    private String managerEmail;

    @ApiModelProperty("操作人ID")
    private Long managerId;

    @ApiModelProperty("审核人名称")
    private String auditName;

    @ApiModelProperty("审核人email")
    private String auditEmail;

    @ApiModelProperty("审核人ID")
    private Long auditId;

    @ApiModelProperty("媒体名称")
    private String appName;

    @ApiModelProperty("账号名称(Email)")
    private String account;

    @ApiModelProperty("月报表ID")
    private Long reportId;

    /**
     * These three fields have no Swagger description, and the class does not derive them from the
     * share and adjustment fields, so the caller must set them.
     */
    private Long hzFinalShareAdjusted;

    private Long hcdjFinalShareAdjusted;

    private Long hegsFinalShareAdjusted;
}
