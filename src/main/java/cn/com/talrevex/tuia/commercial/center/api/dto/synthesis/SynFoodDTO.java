/*
 * Describes one food entry in a catalog. It holds the food's sequence number and its group, linked
 * by both id and sequence number. It also holds display texts and images, the pet grade needed to
 * unlock it, its prize and its config version. SynFoodGroupDTO nests a list of these entries.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class SynFoodDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * food ID
     */
    private Long id;

    /**
     * 美食序号
     */
    @ApiModelProperty("美食序号")
    private Long foodSn;

    /**
     * food group ID
     */
    @ApiModelProperty("图鉴组ID")
    private Long foodGroupId;

    /**
     * food group sn
     */
    @ApiModelProperty("图鉴组序号")
    private Long foodGroupSn;

    @ApiModelProperty("美食名称")
    private String foodName;

    @ApiModelProperty("美食标题")
    private String foodTitle;

    @ApiModelProperty("美食副标题")
    private String foodSubtitle;

    @ApiModelProperty("解锁等级")
    private Integer unlockPetGrade;

    @ApiModelProperty("美食奖励")
    private Long foodPrize;

    @ApiModelProperty("气泡文字")
    private String popText;

    @ApiModelProperty("场景名称")
    private String sceneName;

    @ApiModelProperty("场景图片")
    private String sceneImg;

    @ApiModelProperty("美食图片")
    private String foodImg;

    /**
     * Per its label, this is the image shown while the food is still locked; foodImg is the other
     * image.
     */
    @ApiModelProperty("美食图片(未解锁)")
    private String unlockedFoodImg;

    @ApiModelProperty("配置版本")
    private Integer configVersion;

}
