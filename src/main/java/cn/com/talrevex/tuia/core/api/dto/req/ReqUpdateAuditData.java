/*
 * Audit update request with an id, an email, company and agent company names and a googleAuthKey;
 * ReqUpdateAdvertiserAuditData builds on it.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqUpdateAuditData implements Serializable {

    private static final long serialVersionUID = 751560257721095492L;

    private String agentCompanyName;

    private String companyName;

    private String email;

    private Long id;

    private String googleAuthKey;
}
