/*
 * Serializable activity record over tag ids, skin fields, prizes and two titles. Lombok @Data
 * generates its accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.subtitle;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 活动dto
 */
@Data
public class SubActivityDTO implements Serializable {
    private Long id;
    private List<Long> actTagIds;
    private String actSubType;
    private Integer actSkinType;

    private Long actSkinId;
    private List<SubPrizeDTO> actPrizes;
    private SubTitleDTO mainTitle;
    private SubTitleDTO subTitle;
}
