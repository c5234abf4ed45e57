/*
 * One app's application entry: app id, a list of slot ids and strategyTypes in a single String.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class AppApplyAdvertAppInfoDto implements Serializable {

    private static final long serialVersionUID = 2571607148333555912L;

    private Long appId;

    private List<Long> slotIds;

    private String strategyTypes;
}
