/*
 * Finance row for one company: linkman, linkmanPhone and operatorName, consumeTotal and balance as
 * nullable Long values, and a record id.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class FinanceInfoDto implements Serializable {

    private static final long serialVersionUID = -356740134897274937L;

    private String companyName;

    private String linkman;

    private String linkmanPhone;

    private String operatorName;

    private Long consumeTotal;

    private Long balance;

    private Long id;
}
