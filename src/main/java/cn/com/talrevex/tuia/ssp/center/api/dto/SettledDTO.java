package cn.com.talrevex.tuia.ssp.center.api.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Jackson writes gmtCreate as yyyy-MM-dd HH:mm:ss in GMT+8 whatever the server zone. settledDate
 * and dates are plain strings and get no such formatting.
 */
@Data
public class SettledDTO implements Serializable {
    /**
     * Keep this unchanged so already serialized instances stay readable.
     */
    private static final long serialVersionUID = 3816943000306255716L;

    private Long id;
    /**创建时间*/
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date gmtCreate;
    /**进件人员*/
    private String managerName;
    /**媒体*/
    private Long mediaId;

    /**公司类型 0对公；1对私*/
    private Integer companyType;
    /**大于八万金额*/
    private Long cashAmount;
    private String dates;

    /**审核状态：0 未审核 1提交 2审核中 3 审核通过 5初始状态 6已重启（驳回重提）*/
    private Integer checkStatus;
    /**运营id*/
    private Long managerId;

    /**审核描述*/
    private String remark;

    /**结算日期 审核审同意时设置，查询时与字段settled_date挂钩*/
    private String settledDate;

    private String refuseReason;
}
