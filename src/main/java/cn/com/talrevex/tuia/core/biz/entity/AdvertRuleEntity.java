/*
 * Holds a rule's id, tags and status through plain getters and setters, with no checks.
 */
package cn.com.talrevex.tuia.core.biz.entity;

public class AdvertRuleEntity {

    private Long id;

    /**
     * Kept as one String; any splitting into separate tags is not done here.
     */
    private String tags;

    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
