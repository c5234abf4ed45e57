/*
 * Serializable bean for an id range: minId and maxId, with plain getters and setters. Nothing here
 * checks that minId is not above maxId, and either may be null.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import java.io.Serializable;

/**
 * The smallest and largest id of a range of apps.
 */
public class AppIdDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long minId;

    private Long maxId;

    public Long getMinId() {
        return minId;
    }

    public void setMinId(Long minId) {
        this.minId = minId;
    }

    public Long getMaxId() {
        return maxId;
    }

    public void setMaxId(Long maxId) {
        this.maxId = maxId;
    }
}
