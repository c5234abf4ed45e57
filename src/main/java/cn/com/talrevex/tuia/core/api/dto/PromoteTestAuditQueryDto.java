/*
 * Audit query filters: advert id and name, advertiser and agent names, and lists of banned advert
 * promotion tags and banned industry tags.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.util.List;

import java.io.Serializable;
import lombok.Data;

@Data
public class PromoteTestAuditQueryDto implements Serializable {

    private static final long serialVersionUID = 828058514106806663L;

    private Long advertId;

    private String advertName;

    private String advertiserName;

    private String agentName;

    private List<String> bannedAdvertPromoteTags;

    private List<String> bannedIndustryTags;
}
