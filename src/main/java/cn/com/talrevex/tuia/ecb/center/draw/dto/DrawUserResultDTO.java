/*
 * Bundles the user's activity state with the activity's fragment list, its config and detailed
 * fragment info into one serializable result.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class DrawUserResultDTO implements Serializable {
    /**
     * Serializing this result also requires the config and list element types to be serializable;
     * any field value that is not makes writeObject throw NotSerializableException.
     */
    private static final long serialVersionUID = 5059599592172938749L;
    @ApiModelProperty("用户活动信息")
    private DrawUserDTO drawUser;

    @ApiModelProperty("活动碎片信息")
    List<DrawActivityFragmentDTO> drawActivityFragments;

    @ApiModelProperty("活动配置")
    private DrawActivityConfigDTO drawActivityConfigDTO;

    @ApiModelProperty("碎片的详细信息")
    List<DrawFragmentInfoDTO> fragmentInfos;


    public DrawUserDTO getDrawUser() {
        return drawUser;
    }

    public void setDrawUser(DrawUserDTO drawUser) {
        this.drawUser = drawUser;
    }

    public List<DrawActivityFragmentDTO> getDrawActivityFragments() {
        return drawActivityFragments;
    }

    public void setDrawActivityFragments(List<DrawActivityFragmentDTO> drawActivityFragments) {
        this.drawActivityFragments = drawActivityFragments;
    }

    public DrawActivityConfigDTO getDrawActivityConfigDTO() {
        return drawActivityConfigDTO;
    }

    public void setDrawActivityConfigDTO(DrawActivityConfigDTO drawActivityConfigDTO) {
        this.drawActivityConfigDTO = drawActivityConfigDTO;
    }

    public List<DrawFragmentInfoDTO> getFragmentInfos() {
        return fragmentInfos;
    }

    public void setFragmentInfos(List<DrawFragmentInfoDTO> fragmentInfos) {
        this.fragmentInfos = fragmentInfos;
    }
}
