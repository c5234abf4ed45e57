/*
 * Holds the id bounds and page size for reading apps in batches, through plain getters and
 * setters.
 */
package cn.com.talrevex.tuia.core.biz.job.model;

public class AppQueryReq {

    /**
     * Both bounds are boxed and stay null until set; nothing here checks that minId is at most
     * maxId.
     */
    private Long maxId;

    private Long minId;

    private Integer pageSize;

    public Long getMaxId() {
        return maxId;
    }

    public void setMaxId(Long maxId) {
        this.maxId = maxId;
    }

    public Long getMinId() {
        return minId;
    }

    public void setMinId(Long minId) {
        this.minId = minId;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
