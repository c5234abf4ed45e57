/*
 * Records one check of an advert: advert and account ids, check type and reason, the checker and
 * their contact, and the company and agent company names.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertCheckRecordDto implements Serializable {

    private static final long serialVersionUID = 1602729147806344757L;

    private Long advertId;

    private String reason;

    private Integer checkType;

    private String checker;

    private String checkerContact;

    private Long accountId;

    private String agentCompanyName;

    private String companyName;
}
