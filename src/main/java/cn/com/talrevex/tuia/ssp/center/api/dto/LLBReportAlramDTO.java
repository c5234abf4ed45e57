package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 上报重复的dto
 */
@Data
public class LLBReportAlramDTO implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 3266371532640694635L;
    /**
     * 当前日期
     */
    private Date curDate;
    /**
     * 账户id
     */
    private String accountId;
    /**
     * 广告计划id
     */
    private String tuaiId;
    /**
     * 当前记录的创建日期
     */
    private Date gmtCreate;
    /**
     * 次数
     */
    private Integer repeatCnt;

}
