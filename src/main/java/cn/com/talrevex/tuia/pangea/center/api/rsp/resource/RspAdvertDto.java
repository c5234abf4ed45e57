/*
 * Hand-written bean for an advert row, with plain getters and setters and no checks. Every field
 * is a boxed type, so any of them may be null.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import java.io.Serializable;

public class RspAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;

    /**
     * Numeric status. statusText is a separate field, and nothing in this class keeps the two in
     * step, so whoever fills one fills the other.
     */
    private Integer status;

    private String statusText;

    private String companyName;

    /**
     * Starting inventory. curInventory holds the current amount, and the class compares or derives
     * neither from the other.
     */
    private Long initInventory;

    private Long curInventory;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Long getInitInventory() {
        return initInventory;
    }

    public void setInitInventory(Long initInventory) {
        this.initInventory = initInventory;
    }

    public Long getCurInventory() {
        return curInventory;
    }

    public void setCurInventory(Long curInventory) {
        this.curInventory = curInventory;
    }
}
