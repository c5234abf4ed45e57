/*
 * Describes one crowd package as a serializable bean, with its type, owner account, scene, size
 * and timestamps; toString prints every field for logging.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.crowd;

import java.io.Serializable;

/**
 * crowdType and crowdTypeName are stored separately, so the name is not derived from the type and
 * may disagree with it.
 */
public class CrowdDataExtraDTO implements Serializable {
    /**
     * 人群包ID
     */
    private Long crowdId;

    /**
     * 人群包名称
     */
    private String crowdName;

    /**
     * 人群包类型
     */
    private Integer crowdType;

    /**
     * 人群类型名称
     */
    private String crowdTypeName;

    /**
     * 广告主id
     */
    private Long accountId;

    /**
     * 算法场景
     */
    private Integer algScene;

    /**
     * 人群数量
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
     * Unless a setter has changed it, this returns the default text "-" rather than null, so an
     * unknown size shows as a dash; setCrowdCount accepts null and replaces that default.
     */
    public String getCrowdCount() {
        return crowdCount;
    }

    public void setCrowdCount(String crowdCount) {
        this.crowdCount = crowdCount;
    }

    /**
     * Times are held as free text, and no date format is parsed or checked here, so callers must
     * agree on one.
     */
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
        // String fields are wrapped in single quotes and numbers are not, so a null crowdName
        // prints as 'null' while a null accountId prints as bare null.
        return "CrowdDataExtraDTO{" +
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
