/*
 * Lombok-built serializable request pairing an application id with one mission config; the
 * all-args constructor takes appId then configDto, following field order.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.MissionConfigDto;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 挖宝任务config req
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DigMissionConfigReq implements Serializable {

    /**
     * Static fields such as this id are left out of the generated constructor and equals.
     */
    private static final long serialVersionUID = 5860992907461406311L;

    /**
     * 应用id
     */
    private Long appId;

    /**
     * 任务配置
     */
    private MissionConfigDto configDto;
}
