/*
 * Holds one online model's record: its name, description, index and type, two integer flags for
 * whether it is online and whether it exists in Redis, plus creator, modifier, timestamps and a
 * deleted flag. As a Serializable bean it is built and read only through its getters and setters,
 * which store and return each field unchanged; the Swagger annotations only label fields in the
 * API docs. AlgStrategyDTO uses it as the element type of its CTR and CVR model lists.
 */
package cn.com.talrevex.tuia.nezha.admin.api.dto.alg;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 线上模型信息
 */
public class AlgModelDTO implements Serializable {
    /**
     * Fixed at 1L so serialized instances stay readable across recompiles; altering it breaks the
     * reading of copies written earlier.
     */
    private static final long serialVersionUID = 1L;

    //ID
    @ApiModelProperty("ID")
    private Long id;

    //模型名称
    @ApiModelProperty("模型名称")
    private String modelName;

    //模型描述
    @ApiModelProperty("模型描述")
    private String modelDesc;

    //模型索引
    @ApiModelProperty("模型索引")
    private String modelIndex;

    //模型类型
    @ApiModelProperty("模型类型")
    private String modelType;

    //在线模型
    @ApiModelProperty("在线模型")
    private Integer isOnline;

    //redis中是否存在
    @ApiModelProperty("Redis中是否存在")
    private Integer isRedisExist;

    //创建人
    @ApiModelProperty("创建人")
    private String creator;

    //创建时间
    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    //修改人
    @ApiModelProperty("修改人")
    private String modifier;

    //修改时间
    @ApiModelProperty("更新时间")
    private Date gmtModified;

    //是否删除
    @ApiModelProperty("是否删除")
    private Integer isDeleted;

    public Long getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelDesc() {
        return modelDesc;
    }

    public String getModelIndex() {
        return modelIndex;
    }

    public String getModelType() {
        return modelType;
    }

    /**
     * The online and Redis flags are Integer, not boolean, so null means unset; compare them with
     * equals or a null check rather than by unboxing.
     */
    public Integer getIsOnline() {
        return isOnline;
    }

    public Integer getIsRedisExist() {
        return isRedisExist;
    }

    public String getCreator() {
        return creator;
    }

    /**
     * Returns the Date reference held by this object, so edits a caller makes to it show up here.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public String getModifier() {
        return modifier;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelDesc(String modelDesc) {
        this.modelDesc = modelDesc;
    }

    public void setModelIndex(String modelIndex) {
        this.modelIndex = modelIndex;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    /**
     * Stores the flag as given with no range check, so any integer or null is kept.
     */
    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsRedisExist(Integer isRedisExist) {
        this.isRedisExist = isRedisExist;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
