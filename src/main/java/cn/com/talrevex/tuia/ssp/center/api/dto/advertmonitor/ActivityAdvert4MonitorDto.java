/*
 * Pairs a monitoring direct-mode description with a list of activity adverts. Lombok does not
 * regenerate the explicit getters and setters, but it still supplies equals, hashCode and toString
 * over both fields. It also supplies a no-argument constructor and one taking both fields in
 * declaration order.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor;

import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityAdvertDto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ActivityAdvert4MonitorDto implements Serializable {
    /**
     * A fixed value keeps serialized forms compatible across recompiles as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -5485192285305971645L;
    private ActivityDirectMode4MonitorDto directMode4MonitorDto;

    private List<ActivityAdvertDto> activityAdvertDtoList;

    public ActivityDirectMode4MonitorDto getDirectMode4MonitorDto() {
        return directMode4MonitorDto;
    }

    public List<ActivityAdvertDto> getActivityAdvertDtoList() {
        return activityAdvertDtoList;
    }

    public void setDirectMode4MonitorDto(ActivityDirectMode4MonitorDto directMode4MonitorDto) {
        this.directMode4MonitorDto = directMode4MonitorDto;
    }

    public void setActivityAdvertDtoList(List<ActivityAdvertDto> activityAdvertDtoList) {
        this.activityAdvertDtoList = activityAdvertDtoList;
    }

}
