/*
 * Carries one manual account-adjustment record for a media app and month between layers: its
 * review status, the final income and adjustment amount for each settlement party and for the
 * media, an optional voucher link, and who last operated on it. It holds only data; the fields are
 * filled and read by callers.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString, so every field below is
 * reachable through those methods without hand-written code.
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
     * Only the month matters here, though a full Date is stored.
     */
    @ApiModelProperty("月份")
    private Date curDate;

    /**
     * Status is a raw Integer code; only 0 to 3 are described, and null is not excluded.
     */
    @ApiModelProperty("审核状态：0-待结算，1-结算中，2-拒绝结算，3-已结算")
    private Integer checkStatus;

    @ApiModelProperty("调账原因")
    private String reason;

    @ApiModelProperty("审核拒绝原因")
    private String refuseMsg;

    @ApiModelProperty("备注")
    private String comment;

    /**
     * The three income fields here pair with the three adjustment fields below, matched by prefix.
     */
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
    private Date gmtCreate;

    @ApiModelProperty("记录修改时间")
    private Date gmtModified;

    @ApiModelProperty("操作人名称")
    private String managerName;

    @ApiModelProperty("操作人email")
    private String managerEmail;

    @ApiModelProperty("操作人ID")
    private Long managerId;

    @ApiModelProperty("媒体名称")
    private String appName;

    @ApiModelProperty("账号名称(Email)")
    private String account;

    /**
     * These three fields carry no API description, so their meaning rests on the code that fills
     * them.
     */
    private Long hzFinalShareAdjusted;
    private Long hcdjFinalShareAdjusted;
    private Long hegsFinalShareAdjusted;
}
