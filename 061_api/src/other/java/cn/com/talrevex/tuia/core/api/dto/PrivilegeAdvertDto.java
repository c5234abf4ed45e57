/*
 * Describes one review-exempt advert for listing: id, name, status, current and initial inventory,
 * and the company names involved, as get/set pairs. Unlike the DTOs that extend BaseDto, it
 * implements Serializable directly and declares no serialVersionUID, so the JVM computes one from
 * the class shape. Adding or removing a field therefore changes that id, and instances serialized
 * before the change will no longer deserialize.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>Title: PrivilegeAdvertDto.java</p>
 *
 * <p>Description: 免审活动，普贤独享</p> 
 */
public class PrivilegeAdvertDto implements Serializable {

    private Long id;
    private String name;
    private Integer status;
    /**
     * The two inventory counts are set independently; the class does not relate one to the other.
     */
    private Integer curInventory;
    private Integer initInventory;
    private String agentCompanyName;
    private String companyName;
    private Long talrevexId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCurInventory() {
        return curInventory;
    }

    public void setCurInventory(Integer curInventory) {
        this.curInventory = curInventory;
    }

    public Integer getInitInventory() {
        return initInventory;
    }

    public void setInitInventory(Integer initInventory) {
        this.initInventory = initInventory;
    }

    public String getAgentCompanyName() {
        return agentCompanyName;
    }

    public void setAgentCompanyName(String agentCompanyName) {
        this.agentCompanyName = agentCompanyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Long getTalrevexId() {
        return talrevexId;
    }

    public void setTalrevexId(Long talrevexId) {
        this.talrevexId = talrevexId;
    }

    @Override
    public String toString(){
        // reflectionToString prints every instance field, so null counts appear as null in the
        // output.
        return ToStringBuilder.reflectionToString(this);
    }
}
