/*
 * Carries one link between an orient package and a people package, as a plain holder whose getters
 * and setters do no checking, so each field stays null until set.
 */
package cn.com.talrevex.tuia.core.api.dto;

public class OrientPkgPeoplePkgRelationDto {


    private Long id;
    /**
     * 定向包ID
     */
    private Long orientPkgId;
    /**
     * 人群包ID
     */
    private String peoplePkgId;
    /**
     * 人群包来自 1.数据平台 2.老定向
     */
    private Integer source;

    private Integer orientType;

    public Integer getOrientType() {
        return orientType;
    }

    public void setOrientType(Integer orientType) {
        this.orientType = orientType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrientPkgId() {
        return orientPkgId;
    }

    public void setOrientPkgId(Long orientPkgId) {
        this.orientPkgId = orientPkgId;
    }

    /**
     * The people package ID is a String while the orient package ID is a Long, so the two cannot
     * be swapped.
     */
    public String getPeoplePkgId() {
        return peoplePkgId;
    }

    public void setPeoplePkgId(String peoplePkgId) {
        this.peoplePkgId = peoplePkgId;
    }

    public Integer getSource() {
        return source;
    }

    /**
     * Per the field comment, 1 means the data platform and 2 the old orientation, but any Integer
     * is accepted.
     */
    public void setSource(Integer source) {
        this.source = source;
    }
}
