/*
 * Holds one real-name submission as a plain serializable bean: the enterprise name, the legal
 * representative and their ID number, an agent's name, ID, phone, ID-holding photo and check flag,
 * a power-of-attorney URL, and the record and media ids with a status. It only stores values
 * through getters and setters and never validates or converts them. Every field is a boxed type or
 * String, so a new instance starts with all fields null.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.dto.realname;

import java.io.Serializable;

/**
 * @description: 实名信息提交内部参数dto
 */
public class RealnameRegDto implements Serializable {

    /**
     * Boxed Long, so null can stand for a record that has no id yet, as distinct from zero; no
     * default is assigned.
     */
    private Long id;
    private Long mediaId;

    private String entName;
    private String legalPerson;
    private String legalIdentity;
    private String procurator;  //代理人
    private String procuratorIdentity; //代理人身份证
    private String procuratorPhone; //代理人手机号
    private String procuratorImg; //代理人手持身份证照片
    /**
     * Integer, not boolean, so a caller can leave it null for "not checked yet"; which numbers
     * mean pass or fail is not fixed by this class.
     */
    private Integer procuratorcheckType; //代理人是否认证通过
    /**
     * Kept as a URL string, not as file content, so only the link is serialized with the rest of
     * the bean.
     */
    private String powerAttoneyUrl; //委托书url
    /**
     * Like the check flag, a nullable Integer whose meaning of each value is left to the code that
     * sets and reads it.
     */
    private Integer realNameStatus;
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalIdentity() {
        return legalIdentity;
    }

    public void setLegalIdentity(String legalIdentity) {
        this.legalIdentity = legalIdentity;
    }

    public String getProcurator() {
        return procurator;
    }

    public void setProcurator(String procurator) {
        this.procurator = procurator;
    }

    public String getProcuratorIdentity() {
        return procuratorIdentity;
    }

    public void setProcuratorIdentity(String procuratorIdentity) {
        this.procuratorIdentity = procuratorIdentity;
    }

    public String getProcuratorPhone() {
        return procuratorPhone;
    }

    public void setProcuratorPhone(String procuratorPhone) {
        this.procuratorPhone = procuratorPhone;
    }

    public String getProcuratorImg() {
        return procuratorImg;
    }

    public void setProcuratorImg(String procuratorImg) {
        this.procuratorImg = procuratorImg;
    }

    public Integer getProcuratorcheckType() {
        return procuratorcheckType;
    }

    public void setProcuratorcheckType(Integer procuratorcheckType) {
        this.procuratorcheckType = procuratorcheckType;
    }

    public String getPowerAttoneyUrl() {
        return powerAttoneyUrl;
    }

    public void setPowerAttoneyUrl(String powerAttoneyUrl) {
        this.powerAttoneyUrl = powerAttoneyUrl;
    }

	public Integer getRealNameStatus() {
		return realNameStatus;
	}

	public void setRealNameStatus(Integer realNameStatus) {
		this.realNameStatus = realNameStatus;
	}
}
