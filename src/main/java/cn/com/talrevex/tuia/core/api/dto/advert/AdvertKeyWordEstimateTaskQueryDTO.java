/*
 * Query type with no criteria fields declared; all instances are equal under Lombok.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertKeyWordEstimateTaskQueryDTO implements Serializable {

    private static final long serialVersionUID = 1992041506480848167L;
}
