/*
 * Groups a list of crowd entries under one crowd type and its display name, as a serializable bean
 * whose toString includes the whole list.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.crowd;

import java.io.Serializable;
import java.util.List;

public class CrowdDataDTO implements Serializable {

    private Integer crowdType;
    /**
     * 人群类型名称
     */
    private String crowdTypeName;

    /**
     * Nothing checks that each entry's own crowdType equals the outer crowdType, and the list may
     * also be null or empty.
     */
    private List<CrowdDataExtraDTO> extraDTOList;

    public Integer getCrowdType() {
        return crowdType;
    }

    public void setCrowdType(Integer crowdType) {
        this.crowdType = crowdType;
    }

    public String getCrowdTypeName() {
        return crowdTypeName;
    }

    public void setCrowdTypeName(String crowdTypeName) {
        this.crowdTypeName = crowdTypeName;
    }

    /**
     * Returns the stored list itself, so callers that edit it change this object.
     */
    public List<CrowdDataExtraDTO> getExtraDTOList() {
        return extraDTOList;
    }

    public void setExtraDTOList(List<CrowdDataExtraDTO> extraDTOList) {
        this.extraDTOList = extraDTOList;
    }

    @Override
    public String toString() {
        return "CrowdDataDTO{" +
                "crowdType=" + crowdType +
                ", crowdTypeName='" + crowdTypeName + '\'' +
                ", extraDTOList=" + extraDTOList +
                '}';
    }
}
