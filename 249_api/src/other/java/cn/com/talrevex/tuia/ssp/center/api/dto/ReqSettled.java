/*
 * Query filter for settled media by media id, settlement time range, review status and company
 * type. Equality also includes inherited query fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReqSettled extends BaseQueryDto {

    private static final long serialVersionUID = -8544802493261012411L;



    /**
     * 媒体id
     */
    private Long mediaId;

    /**
     * 入驻时间 - 开始
     */
    private Date startDate;

    /**
     * 入驻时间 - 结束
     */
    private Date endDate;

    /**
     * 审核状态
     */
    private Integer checkStatus;

    /**
     * 公司类型 1:国内企业 2:海外企业
     */
    private Integer companyType;

}
