/*
 * Serializable data holder for one advert's details together with the app and slot ids it is
 * linked to. Lombok generates getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * @ClassName : MediaAdvertInfoDTO
 * @Description : 媒体用推广链接对应广告信息对象
 */
@Data
public class MediaAdvertInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long appId;

    private Long slotId;

    private Long advertId;

    private Integer statusType;

    private String advertName;

    private String promoteUrl;

    private Long accountId;

    private String companyName;

    private Long landPageId;

    private Integer urlType;

    private List<Long> slotIds;

    /**
     * Because this is a set, a repeated app id is kept only once, unlike the slot id list.
     */
    private Set<Long> appIds;
}
