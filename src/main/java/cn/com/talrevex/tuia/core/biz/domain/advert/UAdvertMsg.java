/*
 * Serializable message bean that names a batch of advert ids together with an update type code and
 * an advert type code.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import java.io.Serializable;
import java.util.List;

/**
 * A message that adverts were updated: which adverts, of what advert type, and the kind of update.
 */
public class UAdvertMsg implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer type;

    private List<Long> ids;

    private Integer advertType;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<Long> getIds() {
        return ids;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show in
     * the message; null and empty lists are kept as given.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public Integer getAdvertType() {
        return advertType;
    }

    public void setAdvertType(Integer advertType) {
        this.advertType = advertType;
    }
}
