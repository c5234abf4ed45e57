/*
 * Serializable carrier for a material's available and delete status codes plus slot ids held in
 * one String; Lombok generates the getters and setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MaterialDeleteDto implements Serializable {
    private static final long serialVersionUID = 4222600863181040360L;
    /**
     * 素材是否可用状态
     */
    private Integer availableStatus;
    /**
     * 素材删除状态
     */
    private Integer deleteStatus;

    private String slotIds;

    @Override
    public String toString() {
        // slotIds is wrapped in single quotes, so a null value prints as 'null'.
        return "MaterialDeleteDto{" +
            "availableStatus=" + availableStatus +
            ", deleteStatus=" + deleteStatus +
            ", slotIds='" + slotIds + '\'' +
            '}';
    }
}
