/*
 * Serializable row describing one ad slot. It holds its app and slot ids and names, two Long
 * counts named sdkUv and testUv, and a percent stored as ready-made text. Lombok supplies
 * accessors, a builder and constructors.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class FlowDto implements Serializable {
    private static final long serialVersionUID = -2228255150980165183L;

    private Long appId;

    private String appName;

    private Long slotId;

    private String slotName;

    private Long sdkUv;

    private Long testUv;

    private String percent;
}
