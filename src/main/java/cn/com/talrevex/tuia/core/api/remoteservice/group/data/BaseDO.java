/*
 * Gives every group record a boxed Long row id that stays null until set; subclasses inherit
 * Serializable and declare their own serialVersionUID.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.group.data;

import java.io.Serializable;

/**
 * Common base of the group records: the row id.
 */
public class BaseDO implements Serializable {

    private static final long serialVersionUID = 28919378892013L;

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
