/*
 * Transfers a strategy scene between layers: its id, name, key, type, description, creator and
 * editor, timestamps, a preformatted modification time and the id of a related scene. Every field
 * is a nullable reference with a matching getter and setter. Nothing here keeps gmtModified and
 * gmtModifiedView in step.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 策略场景
 */
@ApiModel
public class EngineSceneDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id stays null until set, for example on an instance built without a stored id.
     */
    private Long id;

    @ApiModelProperty("场景名字")
    private String sceneName;

    @ApiModelProperty("场景标识")
    private String sceneKey;

    /**
     * setSceneType accepts any Integer, including null or values other than the 0 and 1 listed in
     * the annotation, because no check is made here.
     */
    @ApiModelProperty("场景类型：0 实时场景  1准实时场景")
    private Integer sceneType;

    @ApiModelProperty("描述")
    private String description;

    private String creator;

    private String editor;

    /**
     * The Date getters and setters pass the same mutable Date object along, so changing a returned
     * date also changes this DTO.
     */
    private Date gmtCreate;

    private Date gmtModified;

    /**
     * A separate String that whoever builds the DTO fills in. Calling setGmtModified does not
     * update it.
     */
    private String gmtModifiedView;

    /**
     * Holds only the id of another scene, not the scene itself, and reads as null when no link is
     * set.
     */
    private Long relatedSceneId;

    public Long getRelatedSceneId() {
        return relatedSceneId;
    }

    public void setRelatedSceneId(Long relatedSceneId) {
        this.relatedSceneId = relatedSceneId;
    }

    public void setId(Long  id){
        this.id = id;
    }
    public Long  getId(){
        return this.id;
    }

    public void setSceneName(String  sceneName){
        this.sceneName = sceneName;
    }
    public String  getSceneName(){
        return this.sceneName;
    }

    public void setSceneKey(String  sceneKey){
        this.sceneKey = sceneKey;
    }
    public String  getSceneKey(){
        return this.sceneKey;
    }

    public void setSceneType(Integer  sceneType){
        this.sceneType = sceneType;
    }
    public Integer  getSceneType(){
        return this.sceneType;
    }

    public void setDescription(String  description){
        this.description = description;
    }
    public String  getDescription(){
        return this.description;
    }

    public void setCreator(String  creator){
        this.creator = creator;
    }
    public String  getCreator(){
        return this.creator;
    }

    public void setEditor(String  editor){
        this.editor = editor;
    }
    public String  getEditor(){
        return this.editor;
    }

    public void setGmtCreate(Date  gmtCreate){
        this.gmtCreate = gmtCreate;
    }
    public Date  getGmtCreate(){
        return this.gmtCreate;
    }

    public void setGmtModified(Date  gmtModified){
        this.gmtModified = gmtModified;
    }
    public Date  getGmtModified(){
        return this.gmtModified;
    }

    public String getGmtModifiedView() {
        return gmtModifiedView;
    }

    public void setGmtModifiedView(String gmtModifiedView) {
        this.gmtModifiedView = gmtModifiedView;
    }
}
