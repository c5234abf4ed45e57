/*
 * Plain mutable bean with a resource id and a current and an expected sequence position.
 */
package cn.com.talrevex.tuia.adx.center.api.req;

/**
 * Unlike the other request classes here, it has no Lombok annotations and is not Serializable;
 * each field starts as null.
 */
public class IdeaSortReq {

    private Long resourceId;

    private Integer curSeq;

    private Integer expectSeq;


    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public Integer getCurSeq() {
        return curSeq;
    }

    public void setCurSeq(Integer curSeq) {
        this.curSeq = curSeq;
    }

    public Integer getExpectSeq() {
        return expectSeq;
    }

    public void setExpectSeq(Integer expectSeq) {
        this.expectSeq = expectSeq;
    }
}
