/*
 * Paged media advert filter by an app id string, an advert id, aeId, tagNumb and type.
 */
package cn.com.talrevex.tuia.core.api.dto.media.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqMediaAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appId;

    private Long advertId;

    private Long aeId;

    private String tagNumb;

    private Integer type;

    /**
     * Pages are given as currentPage and pageSize, with no row offset field.
     */
    private Integer currentPage;

    private Integer pageSize;
}
