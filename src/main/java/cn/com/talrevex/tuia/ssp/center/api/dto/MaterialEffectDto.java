/*
 * Serializable record of one material: an id, a title, a picture size, a media party name and four
 * lists of tag strings. Lombok's @Data builds equals, hashCode and toString from every field,
 * including the contents of each list, while the explicit setters take the place of the ones
 * Lombok would generate.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.Getter;

@Data
public class MaterialEffectDto implements Serializable {


    private static final long serialVersionUID = 7362851265171456244L;

    @Getter
    private Long id;

    /**
     * 素材标题
     */
    @Getter
    private String title;

    /**
     * 图片尺寸
     */
    @Getter
    private String pictureType;

    /**
     * 媒体方名称
     */
    @Getter
    private String msName;


    @Getter
    private List<String> tagIdList;

    @Getter
    private List<String> industryTagList;

    @Getter
    private List<String> sceneTagList;

    @Getter
    private List<String> customTagList;


    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public void setMsName(String msName) {
        this.msName = msName;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list also change this
     * object and its hashCode; the same holds for the other three list setters.
     */
    public void setTagIdList(List<String> tagIdList) {
        this.tagIdList = tagIdList;
    }

    public void setIndustryTagList(List<String> industryTagList) {
        this.industryTagList = industryTagList;
    }

    public void setSceneTagList(List<String> sceneTagList) {
        this.sceneTagList = sceneTagList;
    }

    public void setCustomTagList(List<String> customTagList) {
        this.customTagList = customTagList;
    }
}
