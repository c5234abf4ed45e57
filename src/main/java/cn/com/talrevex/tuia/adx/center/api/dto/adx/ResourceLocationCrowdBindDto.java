/*
 * Carries one crowd package bound to a resource location: its id, name, owning account, whether it
 * targets or excludes, algorithm scene, head count and timestamps. It is a plain serializable
 * holder whose fields are set and read through accessor pairs, with no checks on values;
 * ResourceLocationDto keeps lists of these objects for its targeted and excluded crowds.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.adx;

import java.io.Serializable;

/**
 * 资源位圈包
 */
public class ResourceLocationCrowdBindDto implements Serializable {

    /**
     * 圈ID
     */
    private Long crowdId;

    /**
     * 圈包名
     */
    private String crowdName;

    /**
     * 请求包（人群包）1是定向 2是排除
     */
    private Integer crowdType;

    /**
     * 请求包定向的文字(1是定向 2是排除)
     */
    private String crowdTypeName;

    /**
     * 账户ID(归属人)
     */
    private Long accountId;

    /**
     * 算法场景  1RTA人群包 2 normal人群包
     */
    private Integer algScene;

    /**
     * 圈包人数(上传的或者人群包解析的)
     */
    private String crowdCount = "-";

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 修改时间
     */
    private String modifyTime;

    /**
     * Leaves every field null except crowdCount, which starts as "-", so a record with no known
     * count still shows a placeholder.
     */
    public ResourceLocationCrowdBindDto(){ }


    public Long getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(Long crowdId) {
        this.crowdId = crowdId;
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
     * Returns "-" until a setter call replaces it; because the count is a String, that placeholder
     * cannot be parsed as a number.
     */
    public String getCrowdCount() {
        return crowdCount;
    }

    /**
     * Stores the value as given, so passing null removes the "-" placeholder.
     */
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

    /**
     * Builds a single-line form listing all nine fields; String fields appear inside single
     * quotes, and a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "ResourceLocationCrowdBindDto{" +
                "crowdId=" + crowdId +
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
