/*
 * Carries one deep model's record between layers: its name, description and index, the TensorFlow
 * host and port it is served from, and audit fields for who created or changed it, plus a deleted
 * flag. It is a plain Serializable bean whose fields are filled and read only through the getters
 * and setters below, and Swagger annotations label each field in the generated API docs. No method
 * checks or derives any value.
 */
package cn.com.talrevex.tuia.nezha.admin.api.dto.alg;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 深度模型信息
 */
public class AlgDeepModelDTO implements Serializable {
    /**
     * Pinned to 1L so a serialized instance still reads back after the class is recompiled;
     * changing it makes older serialized copies fail with InvalidClassException.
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

    //tensorflow主机
    @ApiModelProperty("TF主机")
    private String tfHost;

    //tensorflow端口
    @ApiModelProperty("TF端口")
    private Integer tfPort;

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

    public String getTfHost() {
        return tfHost;
    }

    /**
     * Boxed, so it is null when no port was set; unboxing it to int would then throw
     * NullPointerException.
     */
    public Integer getTfPort() {
        return tfPort;
    }

    public String getCreator() {
        return creator;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it changes this object
     * too.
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

    public void setTfHost(String tfHost) {
        this.tfHost = tfHost;
    }

    public void setTfPort(Integer tfPort) {
        this.tfPort = tfPort;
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
