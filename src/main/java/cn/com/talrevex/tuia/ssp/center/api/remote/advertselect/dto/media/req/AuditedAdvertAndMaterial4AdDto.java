/*
 * Serializable record of one advert ID, a date and a set of nested Material entries, each holding
 * its own ID and modification date.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * 已审核通过的广告及其素材（给广告引擎用）
 */
@Data
public class AuditedAdvertAndMaterial4AdDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    /** 广告的审核时间，取其素材中最早的时间 */
    private Date gmtModified;

    /**
     * Set membership uses Lombok's equals over both id and gmtModified, so one material ID with
     * two different dates is kept twice.
     */
    private Set<Material> materialIds;

    @Data
    public static class Material implements Serializable {

        private static final long serialVersionUID = 1L;

        /** 素材ID */
        private Long id;

        private Date gmtModified;
    }
}
