/*
 * Plain mutable holder for an id, an orientId, a filterType, a target and a targetPeriod, read and
 * written only through its getters and setters, with no validation or derived state.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class UserTfFilterDto {
    private Long id;
    private Long orientId;
    private String filterType;
    private String target;
    private String targetPeriod;

    public Long getId() {
        return id;
    }

    /**
     * Setters store whatever they receive, including null, so callers must check values read back.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrientId() {
        return orientId;
    }

    public void setOrientId(Long orientId) {
        this.orientId = orientId;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTargetPeriod() {
        return targetPeriod;
    }

    public void setTargetPeriod(String targetPeriod) {
        this.targetPeriod = targetPeriod;
    }
}
