/*
 * Swagger-documented app response that extends CpdAppDto with exposure and click counts.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto.cpd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "app对象")
public class CpdAppDataRsp extends CpdAppDto implements Serializable {

    @ApiModelProperty(value = "曝光数量")
    private Long exposeNum;

    @ApiModelProperty(value = "点击数量")
    private Long clickNum;


    /**
     * Both counts are nullable Longs with no default, so a missing count reads as null, not zero.
     */
    public Long getExposeNum() {
        return exposeNum;
    }

    public void setExposeNum(Long exposeNum) {
        this.exposeNum = exposeNum;
    }

    public Long getClickNum() {
        return clickNum;
    }

    public void setClickNum(Long clickNum) {
        this.clickNum = clickNum;
    }
}
