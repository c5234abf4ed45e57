/*
 * Swagger-documented carrier for one delivery-algorithm option, holding its code, a display name
 * and a percentage.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.video;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("视频算法配置")
public class VideoAlgDto implements Serializable {

    /**
     * Only the annotation lists the codes; nothing here rejects a code outside that list.
     */
    @ApiModelProperty("投放算法，0:随机 1:按推荐(下载转化率) 3:按单价 4:人工 6:计费优先 7:均衡曝光")
    private Integer alg;

    @ApiModelProperty("算法名称")
    private String algName;

    /**
     * The percentage is a plain Integer, and no range is enforced here.
     */
    @ApiModelProperty("概率")
    private Integer percent;

    public Integer getAlg() {
        return alg;
    }

    public void setAlg(Integer alg) {
        this.alg = alg;
    }

    public String getAlgName() {
        return algName;
    }

    public void setAlgName(String algName) {
        this.algName = algName;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }
}
