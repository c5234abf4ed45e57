/*
 * Paged filter by advertKey, advertiser name or a list of advertiser ids; unset filters stay null.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqAdvertiserSecretKeyDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String advertKey;

    private String advertiserName;

    private List<Long> advertiserIds;

    private Integer currentPage;

    private Integer pageSize;

    /**
     * rowStart is not derived from currentPage and pageSize here, so callers must fill it in.
     */
    private Integer rowStart;
}
