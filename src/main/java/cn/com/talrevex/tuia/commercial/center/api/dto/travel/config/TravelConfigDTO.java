/*
 * Groups the four kinds of travel configuration (locations, missions, prizes and building levels)
 * into one serializable object, with each kind in its own list.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel.config;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
public class TravelConfigDTO implements Serializable {

    //地点配置列表
    private List<TravelAddressConfigDTO> addressConfig;
    //任务配置列表
    private List<TravelMissionConfigDTO> missionConfig;
    //奖品配置列表
    private List<TravelAwardConfigDTO> awardConfig;

    //建筑升级配置列表
    private List<TravelBuildLevelConfigDTO> buildConfig;
}
