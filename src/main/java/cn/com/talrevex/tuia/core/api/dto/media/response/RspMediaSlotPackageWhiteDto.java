/*
 * Serializable response object that pairs one advert with one media account and carries the tag
 * lists checked between them, along with the validation result, the reason text and the shield
 * switch. Lombok @Data generates its getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class RspMediaSlotPackageWhiteDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every field here is a boxed type or a list, so each one stays null until a setter assigns
     * it.
     */
    private Long id;
    /**
     * 广告ID
     */
    private Long advertId;
    /**
     * 广告名称
     */
    private String advertName;
    /**
     * 媒体ID
     */
    private Long accountId;
    /**
     * 媒体名称
     */
    private String accountName;
    /**
     * 媒体行业标签
     */
    private List<String> industryTags;

    /**
     * 广告行业标签
     */
    private List<String> advertTags;

    /**
     * 媒体资源位标签
     */
    private List<String> resourceTags;

    /**
     * 推广类型
     */
    private List<String> promoteTags;
    /**
     * 屏蔽标签和资源位标签是否符合审核状态
     */
    private Integer validateStatus;
    /**
     * 不符合原因说明
     */
    private String validateReason;
    /**
     * 屏蔽标签开关
     */
    private Integer shiedStatus;
}
