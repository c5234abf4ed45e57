/*
 * Serializable description of one crowd package, with its ids, name, type, owning account,
 * algorithm scene, size and time strings, plus Lombok getters and setters and a hand-written
 * toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CrowdDataExtraDTO implements Serializable {
    /**
     * 人群包id
     */
    private Long crowdId;

    /**
     * 人群包建模id
     */
    private String crowNewId;

    /**
     * 人群包名称
     */
    private String crowdName;

    /**
     * 人群包类型常量
     */
    private Integer crowdType;

    /**
     * 人群包类型中文名称
     */
    private String crowdTypeName;

    /**
     * 所属账户
     */
    private Long accountId;

    /**
     * 对应算法使用场景
     */
    private Integer algScene;

    /**
     * 人群包覆盖人数
     */
    private String crowdCount = "-";

    /**
     * Creation and modification times are kept as Strings, so their format is chosen by the code
     * that fills them.
     */
    private String createTime;

    private String modifyTime;

    @Override
    public String toString() {
        // crowdCount prints as "-" until a setter replaces it, because the field starts with that
        // placeholder instead of null.
        return "CrowdDataExtraDTO{" + "crowdId=" + crowdId + ", crowdName='" + crowdName + '\'' + ", crowdType="
                + crowdType + ", crowdTypeName='" + crowdTypeName + '\'' + ", accountId=" + accountId + ", algScene="
                + algScene + ", crowdCount='" + crowdCount + '\'' + ", createTime='" + createTime + '\''
                + ", modifyTime='" + modifyTime + '\'' + '}';
    }
}
