/*
 * Mutable holder for one DMP crowd entry: its id, name, query type and enable state, exposed
 * through plain getters and setters with no checks.
 */
package cn.com.talrevex.tuia.core.api.dto;

public class DmpDto {
    /**
     * DMP人群编号(0:全年龄层 1:15-25 2:25-35 3:35-50 4:50以上)
     */
    private Long dmpId;

    /**
     * DMP人群名称
     */
    private String dmpName;

    /**
     * 查询类型(0:播放页 1:落地页)
     */
    private String queryType;

    /**
     * 是否启用(0:启用 1:禁用)
     */
    private String enableState;

    public Long getDmpId() {
        return dmpId;
    }

    public void setDmpId(Long dmpId) {
        this.dmpId = dmpId;
    }

    public String getDmpName() {
        return dmpName;
    }

    public void setDmpName(String dmpName) {
        this.dmpName = dmpName;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    /**
     * queryType and enableState are Strings, so callers must compare them against text codes such
     * as "0", not integers; an Integer 0 never equals the String "0".
     */
    public String getEnableState() {
        return enableState;
    }

    public void setEnableState(String enableState) {
        this.enableState = enableState;
    }

}
