/*
 * Request for a paged query of material units, carrying optional text search keys, type and status
 * filters, a time range and sort settings on top of the paging fields inherited from ReqPageQuery.
 */
package cn.com.talrevex.tuia.adx.center.api.req;

import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class MaterialUnitPageV2Req extends ReqPageQuery {

    private static final long serialVersionUID = -8182251310802108288L;

    private String ideaSearchKey;

    private String resourceSearchKey;

    private String groupSearchKey;

    private String materialSearchKey;

    private String materialLibSearchKey;

    private Integer styleType;

    private Integer materialType;

    private Integer unitStatus;

    private Integer rateType;

    private Date startTime;

    private Date endTime;

    private String sortField;

    private Integer sortType;

    private String unitSize;
}
