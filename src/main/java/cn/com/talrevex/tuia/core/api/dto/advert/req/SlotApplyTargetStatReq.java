/*
 * Paged request for slot apply target stats, filtered by app name and a date range kept as
 * strings.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import java.io.Serializable;
import lombok.Data;

@Data
public class SlotApplyTargetStatReq implements Serializable {

    private static final long serialVersionUID = 1374055561423426422L;

    private Integer pageSize;

    private Integer currentPage;

    private String appName;

    private String startDate;

    private String endDate;
}
