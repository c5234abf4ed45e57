/*
 * Carries one app's descriptive record as a Swagger-documented model, pairing package names and
 * free text with category and tag collections. Lombok generates getters, setters, toString, equals
 * and hashCode over every field, so equality depends on each list's element equality too.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

@ApiModel("应用app")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class DimAppDto {

    /**
     * Boxed Long, so a record that has not been stored yet can carry a null id.
     */
    @ApiModelProperty("id")
    private Long id;

    /**
     * '中文包名'
     */
    @ApiModelProperty("'中文包名'")
    private String pkgCh;

    /**
     * '英文包名'
     */
    @ApiModelProperty("'英文包名'")
    private String pkgEn;

    /**
     * Market categories are plain strings, whereas labels and both classification levels are
     * KeyValueDto pairs.
     */
    @ApiModelProperty("'应用市场分类'")
    private List<String> appMarket;

    /**
     * '安装量级'
     */
    @ApiModelProperty("'安装量级'")
    private Long installSize;

    /**
     * '应用开发者'
     */
    @ApiModelProperty("'应用开发者'")
    private String appCreator;

    /**
     * '应用标签集合'
     */
    @ApiModelProperty("'应用标签集合'")
    private List<KeyValueDto> label;

    /**
     * '应用描述'
     */
    @ApiModelProperty("'应用描述'")
    private String description;

    /**
     * '一级分类集合'
     */
    @ApiModelProperty("'一级分类集合'")
    private List<KeyValueDto> firstClassification;

    /**
     * '二级分类集合'
     */
    @ApiModelProperty("'二级分类集合'")
    private List<KeyValueDto> secondClassification;

    /**
     * 创建时间
     */
    @ApiModelProperty("创建时间")
    private Date gmtCreate;
}
