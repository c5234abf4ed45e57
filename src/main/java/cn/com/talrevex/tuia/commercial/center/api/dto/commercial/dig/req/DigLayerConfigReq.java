/*
 * Lombok generates accessors, equals, hashCode, toString, an empty constructor and one taking
 * version then layerInfo, so reordering fields changes that signature.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.DigLayerInfoDto;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 挖宝活动层级配置更新
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DigLayerConfigReq implements Serializable {

    /**
     * Generated equals compares layerInfo lists element by element, and since DigLayerInfoDto
     * keeps Object's equals, elements match only by identity.
     */
    private static final long serialVersionUID = 6187724409481956064L;

    /**
     * 版本号
     */
    private String version;

    /**
     * 层级
     */
    private List<DigLayerInfoDto> layerInfo;
}
