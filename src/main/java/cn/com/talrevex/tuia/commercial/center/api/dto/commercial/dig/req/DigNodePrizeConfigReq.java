/*
 * Lombok-built serializable request holding an app id, a config version and a DigConfigDto, with
 * its all-args constructor following that field order.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.DigConfigDto;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 节点宝箱奖品配置
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DigNodePrizeConfigReq implements Serializable {

    /**
     * DigConfigDto keeps Object's equals, so two requests compare equal only when they share the
     * same configDto instance or both are null.
     */
    private static final long serialVersionUID = 5499157041620244084L;

    /**
     * 应用id
     */
    private Long appId;
    /**
     * 配置对应的version
     */
    private String configVersion;

    /**
     * 挖宝活动的配置
     */
    private DigConfigDto configDto;
}
