/*
 * Groups the crowd packages of one crowd type under a display name, keeping them as a list of
 * CrowdDataExtraDTO entries.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CrowdDataDTO implements Serializable {
    /**
     * 人群类型常量
     */
    private Integer crowdType;

    /**
     * 人群包类型中文名称
     */
    private String crowdTypeName;

    /**
     * 同一渠道下面的人群包列表
     */
    private List<CrowdDataExtraDTO> extraDTOList;

    @Override
    public String toString() {
        // The list prints through each element's own toString, and a null list prints as null.
        return "CrowdDataDTO{" + "crowdType=" + crowdType + ", crowdTypeName='" + crowdTypeName + '\''
                + ", extraDTOList=" + extraDTOList + '}';
    }
}
