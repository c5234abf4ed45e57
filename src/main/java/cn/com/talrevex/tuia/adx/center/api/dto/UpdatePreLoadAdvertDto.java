/*
 * Carries a record id together with the preload advert status to write for it, as a serializable
 * pair with plain getters and setters and no validation.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

public class UpdatePreLoadAdvertDto implements Serializable {

    private Long id;
    private Integer preLoadAdvertStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPreLoadAdvertStatus() {
        return preLoadAdvertStatus;
    }

    public void setPreLoadAdvertStatus(Integer preLoadAdvertStatus) {
        this.preLoadAdvertStatus = preLoadAdvertStatus;
    }
}
