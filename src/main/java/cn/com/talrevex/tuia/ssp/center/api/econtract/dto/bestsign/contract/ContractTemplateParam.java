/*
 * Collects every value a contract template is filled with: the contract number, the name, identity
 * number and address of both the tuia side and the developer side, the developer's agent contact
 * details, and for each side a SignInfo plus a seal data string. It is a plain mutable holder with
 * no validation, so callers must set each field the template needs. Any field left unset stays
 * null.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.contract;

/**
 * Not Serializable, unlike the realname dtos, so it cannot be sent through Java serialization as
 * it stands.
 */
public class ContractTemplateParam {

    /**
     * 合同编号
     */
    private String contractId;

    /**
     * 我方名称
     */
    private String tuiaName;

    /**
     * 我方证件号
     */
    private String tuiaIdentity;

    /**
     * 我方地址
     */
    private String tuiaAddr;

    /**
     * 开发者名称
     */
    private String entName;

    /**
     * 开发者证件号
     */
    private String entIdentity;

    /**
     * 开发者地址
     */
    private String entAddr;

    /**
     * 代理人姓名
     */
    private String procurator;

    /**
     * 代理人邮箱
     */
    private String procuratorEmail;

    /**
     * 代理人手机号
     */
    private String procuratorPhone;

    /**
     * 我方印章位置等参数
     */
    private SignInfo tuiaSign;

    /**
     * 开发者印章位置等参数
     */
    private SignInfo mediaSign;

    /**
     * 我方印章
     */
    private String tuiaSignData;

    /**
     * 开发者印章
     */
    private String mediaSignData;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * The tuia name, identity and address have the same shape as the hz and hegs groups in
     * EcontractPropertie, so either of those groups can supply all three.
     */
    public String getTuiaName() {
        return tuiaName;
    }

    public void setTuiaName(String tuiaName) {
        this.tuiaName = tuiaName;
    }

    public String getTuiaIdentity() {
        return tuiaIdentity;
    }

    public void setTuiaIdentity(String tuiaIdentity) {
        this.tuiaIdentity = tuiaIdentity;
    }

    public String getTuiaAddr() {
        return tuiaAddr;
    }

    public void setTuiaAddr(String tuiaAddr) {
        this.tuiaAddr = tuiaAddr;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getEntIdentity() {
        return entIdentity;
    }

    public void setEntIdentity(String entIdentity) {
        this.entIdentity = entIdentity;
    }

    public String getEntAddr() {
        return entAddr;
    }

    public void setEntAddr(String entAddr) {
        this.entAddr = entAddr;
    }

    public String getProcurator() {
        return procurator;
    }

    public void setProcurator(String procurator) {
        this.procurator = procurator;
    }

    public String getProcuratorEmail() {
        return procuratorEmail;
    }

    public void setProcuratorEmail(String procuratorEmail) {
        this.procuratorEmail = procuratorEmail;
    }

    public String getProcuratorPhone() {
        return procuratorPhone;
    }

    public void setProcuratorPhone(String procuratorPhone) {
        this.procuratorPhone = procuratorPhone;
    }

    /**
     * Each side's SignInfo here pairs with its SignData string further down; the two are set
     * independently, so nothing stops one being present without the other.
     */
    public SignInfo getTuiaSign() {
        return tuiaSign;
    }

    public void setTuiaSign(SignInfo tuiaSign) {
        this.tuiaSign = tuiaSign;
    }

    public SignInfo getMediaSign() {
        return mediaSign;
    }

    public void setMediaSign(SignInfo mediaSign) {
        this.mediaSign = mediaSign;
    }

    /**
     * Seal data is kept as a string and returned exactly as it was set.
     */
    public String getTuiaSignData() {
        return tuiaSignData;
    }

    public void setTuiaSignData(String tuiaSignData) {
        this.tuiaSignData = tuiaSignData;
    }

    public String getMediaSignData() {
        return mediaSignData;
    }

    public void setMediaSignData(String mediaSignData) {
        this.mediaSignData = mediaSignData;
    }
}
