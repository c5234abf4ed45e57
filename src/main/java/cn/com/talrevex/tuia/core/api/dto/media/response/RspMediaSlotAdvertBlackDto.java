/*
 * Carries one advertising plan's data for a media slot's block view: the plan and advertiser ids
 * and names, the industry, advert and promotion tag lists, and integer validation and block status
 * codes with a validation reason.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates getters, setters, equals, hashCode, toString, a builder, and both an empty
 * constructor and one taking every field.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RspMediaSlotAdvertBlackDto implements Serializable {
    /**
     * Fixed serialization version; changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 3293414461957517120L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 投放计划id
     */
    private Long advertId;

    /**
     * 投放计划
     */
    private String advertName;

    /**
     * 广告主id
     */
    private Long accountId;
    /**
     * 广告主名称
     */
    private String accountName;
    /**
     * 行业标签
     */
    private List<String> industryTags;
    /**
     * 广告{逻辑}标签
     */
    private List<String> advertTags;
    /**
     * 推广目的标签
     */
    private List<String> promoteTags;
    /**
     * 媒体验证状态
     */
    private Integer validateStatus;
    /**
     * 验证原因
     */
    private String validateReason;
    /**
     * 屏蔽状态
     */
    private Integer shiedStatus;


}
