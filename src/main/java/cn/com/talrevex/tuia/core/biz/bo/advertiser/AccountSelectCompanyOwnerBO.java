/*
 * Serializable carrier pairing an account id with its company owner; Lombok generates accessors,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.biz.bo.advertiser;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
public class AccountSelectCompanyOwnerBO implements Serializable {

    private static final long serialVersionUID = -1814796629564057059L;

    /**
     * 账户ID
     */
    private Long accountId;

    /**
     * 公司归属人
     */
    private Integer companyOwner;

}
