/*
 * Serializable row for one media app and ad slot: ids, names, SDK UV and test UV counts, and a
 * percentage held as a String. Lombok supplies the accessors, builder and constructors.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FlowDto implements Serializable {

    private static final long serialVersionUID = -2228255150980165183L;

    /**
     * 媒体id
     */
    private Long appId;

    /**
     * 媒体名称
     */
    private String appName;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 广告位名称
     */
    private String slotName;

    /**
     * sdkUv
     */
    private Long sdkUv;

    /**
     * 测试uv
     */
    private Long testUv;

    /**
     * 百分比
     */
    private String percent;

}
