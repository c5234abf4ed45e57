/*
 * Lombok @Data BaseDO bean for one appointment: a company name, a linkman and the linkman's phone,
 * all plain strings stored unchecked. Its equals and hashCode include BaseDO's fields.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An appointment a prospective advertiser left: the company and whom to call (tb_appointment_info).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppointmentInfoDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private String companyName;

    private String linkman;

    private String linkmanPhone;
}
