/*
 * A serializable request object carrying registration data: a login email, a password, company and
 * business licence details, and contact details. Fields are set and read only through plain
 * accessors, and toString builds a readable summary that hides the password.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import java.io.Serializable;

/**
 * 
《注册》请求Dto
 * 
 */
public class ReqRegisterDto implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable while it stays unchanged;
	 * changing it makes instances written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -3966112543174335266L;

	/**
	 * 邮箱(用户名)
	 */
	private String email;

	/**
	 * 密码
	 */
	private String passwd;

	/**
	 * 公司名称
	 */
	private String cName;

	/**
	 * 营业执照号
	 */
	private String blId;

	/**
	 * 公司法人名字
	 */
	private String blName;

	/**
	 * 营业执照URL
	 */
	private String blUrl;

	/**
	 * 公司地址
	 */
	private String cAddress;

	/**
	 * 联系人
	 */
	private String linkman;

	/**
	 * 联系人手机号
	 */
	private String linkPhone;

	/**
	 * 联系人QQ
	 */
	private String linkQq;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	/**
	 * Accessor names keep the field's lowercase leading letter, so anything binding by accessor
	 * name must use getcName and setcName as written.
	 */
	public String getcName() {
		return cName;
	}

	public void setcName(String cName) {
		this.cName = cName;
	}

	public String getBlId() {
		return blId;
	}

	public void setBlId(String blId) {
		this.blId = blId;
	}

	public String getBlName() {
		return blName;
	}

	public void setBlName(String blName) {
		this.blName = blName;
	}

	public String getBlUrl() {
		return blUrl;
	}

	public void setBlUrl(String blUrl) {
		this.blUrl = blUrl;
	}

	public String getcAddress() {
		return cAddress;
	}

	public void setcAddress(String cAddress) {
		this.cAddress = cAddress;
	}

	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public String getLinkPhone() {
		return linkPhone;
	}

	public void setLinkPhone(String linkPhone) {
		this.linkPhone = linkPhone;
	}

	public String getLinkQq() {
		return linkQq;
	}

	public void setLinkQq(String linkQq) {
		this.linkQq = linkQq;
	}

	/**
	 * Fields appear in declaration order between square brackets, and null fields print as "null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqRegisterDto [email=");
		builder.append(email);
		builder.append(", passwd=");
		// A null password prints as "null", and any other value, even an empty one, prints as six
		// asterisks, so "abc" gives "passwd=******" and neither its content nor its length
		// appears.
		builder.append(passwd == null ? null : "******");
		builder.append(", cName=");
		builder.append(cName);
		builder.append(", blId=");
		builder.append(blId);
		builder.append(", blName=");
		builder.append(blName);
		builder.append(", blUrl=");
		builder.append(blUrl);
		builder.append(", cAddress=");
		builder.append(cAddress);
		builder.append(", linkman=");
		builder.append(linkman);
		builder.append(", linkPhone=");
		builder.append(linkPhone);
		builder.append(", linkQq=");
		builder.append(linkQq);
		builder.append("]");
		return builder.toString();
	}

}
