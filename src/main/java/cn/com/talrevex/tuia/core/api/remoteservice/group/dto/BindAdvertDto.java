/*
 * Flat record of one bound advert. id, key and bindId identify it, while adName, adSource and
 * chargeType describe it. All fields are boxed, so each stays null until its setter runs.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.group.dto;

import java.io.Serializable;

/**
 * An advert bound to a group; key repeats the advert id and bindId is the member row id.
 */
public class BindAdvertDto implements Serializable {

    private static final long serialVersionUID = 15462529785202L;

    private Long id;
    /**
     * Nothing here keeps key equal to id, so whoever fills this object must set both.
     */
    private Long key;
    private Long bindId;
    private String adName;
    /**
     * adSource and chargeType are raw Integer codes, with no enum in this class to limit their
     * values.
     */
    private Integer adSource;
    private Integer chargeType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    public Long getBindId() {
        return bindId;
    }

    public void setBindId(Long bindId) {
        this.bindId = bindId;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public Integer getAdSource() {
        return adSource;
    }

    public void setAdSource(Integer adSource) {
        this.adSource = adSource;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }
}
