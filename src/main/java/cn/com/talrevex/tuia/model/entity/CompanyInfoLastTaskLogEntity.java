/*
 * A Lombok @Data record that ties an accountId to the time of its latest reminder, alongside the
 * row id and the row's create and modify times.
 */
package cn.com.talrevex.tuia.model.entity;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 企业认证信息过期提醒：一个账户最近一次提醒任务的时间
 */
@Data
public class CompanyInfoLastTaskLogEntity implements Serializable {

    private static final long serialVersionUID = 4175382009542270615L;

    private Long id;

    private Long accountId;

    /**
     * 最近一次提醒的时间
     */
    private Date lastExpiredDate;

    private Date gmtCreate;

    private Date gmtModified;
}
