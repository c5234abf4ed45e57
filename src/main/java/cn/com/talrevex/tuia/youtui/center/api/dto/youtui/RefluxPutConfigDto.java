/*
 * Reflux material configuration that extends BaseRatioDto with a landing page id and that page's
 * system title.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
*  描述: 回流素材配置
*/
@ApiModel("回流素材配置")
public class RefluxPutConfigDto extends BaseRatioDto implements Serializable {
    /**
     * Explicit serialization id; keep it unchanged so existing serialized instances still
     * deserialize.
     */
    private static final long serialVersionUID = 8046256296769103495L;

    @ApiModelProperty(value = "落地页id", dataType = "Long")
    private Long id;

    /**
     * Both fields are nullable and set independently of each other.
     */
    @ApiModelProperty(value = "落地页标题", dataType = "String")
    private String sysTitle;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSysTitle() {
        return sysTitle;
    }

    public void setSysTitle(String sysTitle) {
        this.sysTitle = sysTitle;
    }
}
