/*
 * Serializable holder of one crowd binding: the crowd type, the crowd package id and its modelling
 * id string.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Only getters and setters are generated, so equals and hashCode stay identity-based, and with no
 * serialVersionUID the JVM derives one from the class shape.
 */
@Getter
@Setter
public class CrowdBindExtraDTO implements Serializable {
    /**
     * 人群类型
     */
    private Integer crowdType;

    /**
     * 人群包id
     */
    private Long crowdId;

    /**
     * 人群包建模id
     */
    private String crowNewId;

    @Override
    public String toString() {
        return "CrowdBindExtraDTO{" + "crowdType=" + crowdType + ", crowdId=" + crowdId + ", crowNewId=\'" + crowNewId
                + '\'' + '}';
    }
}
