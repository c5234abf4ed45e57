/*
 * Serializable message bean that carries only a newId, with a plain getter and setter and no null
 * check.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import java.io.Serializable;

/**
 * A message that an old advert now has a new one: the new advert's id.
 */
public class UOldNewAdvertRelationMsg implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long newId;

    public Long getNewId() {
        return newId;
    }

    public void setNewId(Long newId) {
        this.newId = newId;
    }
}
