/*
 * Carries nullable search criteria for media put configurations, added to BaseQueryDto's fields;
 * Lombok @Data generates the accessors, and @ToString(callSuper = true) makes toString print the
 * inherited fields as well.
 */
package cn.com.talrevex.tuia.ssp.center.api.query;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import lombok.Data;
import lombok.ToString;

import java.util.Date;

@Data
@ToString(callSuper = true)
public class MediaPutConfigQuery extends BaseQueryDto {

    private Long id;

    private Long appId;

    /**
     * Boxed Boolean lets null stay distinct from false, so each of these flags can be true, false
     * or unset.
     */
    private Boolean isCollectUserInfo;

    private Boolean isSupportDownload;

    private Boolean isSupportClose;

    private Boolean isSupportFileCache;

    private Date gmtCreateFrom;

    private Date gmtCreateTo;

    private Date gmtModifiedFrom;

    private Date gmtModifiedTo;

}
