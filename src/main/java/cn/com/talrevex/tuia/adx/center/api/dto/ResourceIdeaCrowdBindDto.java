package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * members changes it and breaks deserialization of previously serialized instances.
 */
public class ResourceIdeaCrowdBindDto implements Serializable{

    /**
     * crowdId and crowNewId are separate identifiers; this class does nothing to keep them
     * consistent.
     */
    private Long crowdId;

    private String crowNewId;

    private String crowdName;

    private Integer crowdType;

    private String crowdTypeName;


    private Long accountId;
    /**
     * 定向使用场景 ('1:CPC', '2:oCPM', '0:无')
     */
    private Integer algScene;

    /**
     * 圈选人群匹配人数
     */
    private String crowdCount = "-";



    /**
     * Creation and modification times are held as preformatted strings, with no parsing or format
     * check here.
     */
    private String createTime;

    private String modifyTime;


    public Long getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(Long crowdId) {
        this.crowdId = crowdId;
    }

    public String getCrowNewId() {
        return crowNewId;
    }

    public void setCrowNewId(String crowNewId) {
        this.crowNewId = crowNewId;
    }

    public String getCrowdName() {
        return crowdName;
    }

    public void setCrowdName(String crowdName) {
        this.crowdName = crowdName;
    }

    public Integer getCrowdType() {
        return crowdType;
    }

    public void setCrowdType(Integer crowdType) {
        this.crowdType = crowdType;
    }

    public String getCrowdTypeName() {
        return crowdTypeName;
    }

    public void setCrowdTypeName(String crowdTypeName) {
        this.crowdTypeName = crowdTypeName;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Integer getAlgScene() {
        return algScene;
    }

    public void setAlgScene(Integer algScene) {
        this.algScene = algScene;
    }

    /**
     * Returns "-" until a setter call replaces it, so an unset count shows a placeholder instead
     * of null; setCrowdCount(null) can still make it null.
     */
    public String getCrowdCount() {
        return crowdCount;
    }

    public void setCrowdCount(String crowdCount) {
        this.crowdCount = crowdCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are printed bare, while null
        // values print as null; any new field must be added here by hand. No equals or hashCode is
        // overridden, so instances compare by identity.
        return "ResourceIdeaCrowdBindDto{" +
                "crowdId=" + crowdId +
                ", crowNewId='" + crowNewId + '\'' +
                ", crowdName='" + crowdName + '\'' +
                ", crowdType=" + crowdType +
                ", crowdTypeName='" + crowdTypeName + '\'' +
                ", accountId=" + accountId +
                ", algScene=" + algScene +
                ", crowdCount='" + crowdCount + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                '}';
    }
}
