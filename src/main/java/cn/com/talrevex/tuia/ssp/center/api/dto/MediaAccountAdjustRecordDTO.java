package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * <p>
 * 自由进出账调账记录表--记录流量方账户每次调账日志
 * </p>
 *
 */
@Data
public class MediaAccountAdjustRecordDTO implements Serializable {


    /**
     * 主键ID
     */
    private Long id;

    /**
     * 流量方ID
     */
    private Long mediaId;

    /**
     * 期初杭州账户余额  该流量主调账前的杭州账户余额
     */
    private Long hzBeginningAmount;

    /**
     * 期初霍尔果斯账户余额  该流量主调账前的霍尔果斯账户余额
     */
    private Long hegsBeginningAmount;

    /**
     * 调账后杭州账户余额
     */
    private Long hzFinalperiodAmount;
    /**
     * 调账后霍尔果斯账户余额
     */
    private Long hegsFinalperiodAmount;
    /**
     * 生成日期
     */
    private Date generateDate;
    /**
     * 添加时间
     */
    private Date gmtCreate;
    /**
     * 修改时间
     */
    private Date gmtModified;
    /**
     * 期初霍城兑捷账户余额
     */
    private Long hcdjBeginningAmount;
    /**
     * 调账后霍城兑捷账户余额
     */
    private Long hcdjFinalperiodAmount;
}
