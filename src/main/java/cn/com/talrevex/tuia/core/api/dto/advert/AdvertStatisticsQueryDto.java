/*
 * Statistics query type declaring no filter fields, only its version id.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertStatisticsQueryDto implements Serializable {

    private static final long serialVersionUID = 1647032073173188209L;
}
