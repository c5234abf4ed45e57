/*
 * Response row tying an app, an ad slot and an advert to its account and company, with the
 * advert's name and promotion URL; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class MediaAdvertInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 应用id
     */
    private Long appId;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 广告类型
     */
    private Integer statusType;

    /**
     * 广告名称
     */
    private String advertName;

    /**
     * 广告推广地址
     */
    private String promoteUrl;

    /**
     * 账户
     */
    private Long accountId;

    /**
     * 公司名称
     */
    private String companyName;
}
