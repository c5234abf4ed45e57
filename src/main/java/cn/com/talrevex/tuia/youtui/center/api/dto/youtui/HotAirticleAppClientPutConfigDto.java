/*
 * Holds one in-app display variant for hot-article content: the title shown in the client, a mode
 * code and image URLs. Extending BaseRatioDto lets a list of these be passed to RandomFlowUtil by
 * HotAirticlePutConfigDto when it picks a variant.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("热文app客户端内容投放配置")
public class HotAirticleAppClientPutConfigDto extends BaseRatioDto implements Serializable {

    @ApiModelProperty(value = "客户端内展示标题", dataType = "String")
    private String title;   //客户端内展示标题

    @ApiModelProperty(value = "模式，0:单图，1:多图", dataType = "String")
    private Integer modle;   //模式，0:单图，1:多图

    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * this DTO.
     */
    @ApiModelProperty(value = "图片", dataType = "String")
    private List<String> imgUrls;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getModle() {
        return modle;
    }

    public void setModle(Integer modle) {
        this.modle = modle;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
