/*
 * Pairs one idea id with a list of unit ids, and ObtainAdvertReq.ideaUnitList holds a list of
 * these.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;
import java.util.List;

/**
 * An idea of an ADX request with the units it may be served in.
 */
public class IdeaUnit implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long ideaId;
    /**
     * The list is stored as given, so a duplicate id stays duplicated and a null list stays null.
     */
    private List<Long> unitIdList;

    public Long getIdeaId() {
        return ideaId;
    }

    public void setIdeaId(Long ideaId) {
        this.ideaId = ideaId;
    }

    public List<Long> getUnitIdList() {
        return unitIdList;
    }

    public void setUnitIdList(List<Long> unitIdList) {
        this.unitIdList = unitIdList;
    }
}
