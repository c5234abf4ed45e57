/*
 * Serializable value that pairs one activity's direct-mode setting with a list of activity
 * adverts; Lombok adds accessors and equality, and because only the all-arguments constructor
 * exists there is no no-argument constructor.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor;

import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityAdvertDto;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@EqualsAndHashCode
public class ActivityAdvert4MonitorDto implements Serializable {
    private static final long serialVersionUID = -5485192285305971645L;

    private ActivityDirectMode4MonitorDto directMode4MonitorDto;

    private List<ActivityAdvertDto> activityAdvertDtoList;
}
