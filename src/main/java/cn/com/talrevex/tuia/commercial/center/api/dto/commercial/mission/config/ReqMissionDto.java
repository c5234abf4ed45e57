/*
 * Carries the two keys a mission config request filters by: a config id held as a String and a
 * behaviour activity type code. Both are nullable and are set through plain setters.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config;

import java.io.Serializable;

/**
 * 任务配置请求dto
 *
 */
public class ReqMissionDto implements Serializable {

    private static final long serialVersionUID = 4499797160370554370L;

    /**
     * 配置id
     *
     */
    private String id;

    /**
     * 行为任务类型
     */
    private Integer bizActivityType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getBizActivityType() {
        return bizActivityType;
    }

    public void setBizActivityType(Integer bizActivityType) {
        this.bizActivityType = bizActivityType;
    }
}
