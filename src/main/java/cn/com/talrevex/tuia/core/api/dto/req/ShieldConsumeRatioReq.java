/*
 * Request with an advertType, lists of advert, industry and promote tag strings, and
 * sspShieldAdvertIds and sspShieldIndustryTags lists; each list may be null.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ShieldConsumeRatioReq implements Serializable {

    private static final long serialVersionUID = -937667047751460810L;

    private Integer advertType;

    private List<String> advertTags;

    private List<String> industryTags;

    private List<String> promoteTags;

    private List<Long> sspShieldAdvertIds;

    private List<String> sspShieldIndustryTags;
}
