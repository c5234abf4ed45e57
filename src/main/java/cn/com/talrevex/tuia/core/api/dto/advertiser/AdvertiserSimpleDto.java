/*
 * Compact advertiser profile: company, email, linkman, user type and freeze status codes, agent
 * id, AE and seller names, and the first-level agent name, with BaseDto in equality.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertiserSimpleDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String companyName;

    private String email;

    private String linkman;

    private Integer userType;

    private Integer freezeStatus;

    private Long agentId;

    private String aeName;

    private String sellName;

    private String oneLevelAgentName;
}
