/*
 * Serializable Lombok @Data row holding Long id, appId and mediaId, an Integer idType and two
 * Dates.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class NewMediaBlackList implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;

    /**
     * Lombok getters return this mutable Date itself rather than a copy.
     */
    private Date gmtCreate;

    private Date gmtModified;

    private Long id;

    /**
     * Integer wrapper, so an unset idType is null and unboxing it would throw.
     */
    private Integer idType;

    private Long mediaId;
}
