/*
 * Serializable bean of abbreviated order fields with getters and setters and no other logic. Every
 * field is a wrapper or String type, so any value never set reads as null rather than zero.
 */
package cn.com.talrevex.tuia.domain.vo;

import java.io.Serializable;

public class OrderJsonVO implements Serializable{


	/**
	 * A constant id: if fields are added or removed without changing it, older serialized data
	 * still deserializes, with new fields left null and dropped ones ignored.
	 */
	private static final long serialVersionUID = 1L;
	private Long pid;
	private Integer ts;
	private String st;
	private String tst;
	private Integer ct;
	private Long fe;
	private String uT;
	private String acT;
	private Long peid;
	private String exps;
	private Integer pkt;
	private String ua;

	private String prov;

	private String city;

	private String ntw;

	private String opri;

	private String devi;
	private Integer tal;
	private Long fTag;
	private String iat;
	private String atn;
	private String acI;
	private String dsm;
	private String dcm;
	private String dpm;
	private String dtPage;

	public String getAcI() {
		return acI;
	}

	public void setAcI(String acI) {
		this.acI = acI;
	}

	public String getDtPage() {
		return dtPage;
	}

	public void setDtPage(String dtPage) {
		this.dtPage = dtPage;
	}

	public String getDsm() {
		return dsm;
	}

	public void setDsm(String dsm) {
		this.dsm = dsm;
	}

	public String getDcm() {
		return dcm;
	}

	public void setDcm(String dcm) {
		this.dcm = dcm;
	}

	public String getDpm() {
		return dpm;
	}

	public void setDpm(String dpm) {
		this.dpm = dpm;
	}

	public Integer getTal() {
		return tal;
	}

	public void setTal(Integer tal) {
		this.tal = tal;
	}




	public String getAtn() {
		return atn;
	}

	public void setAtn(String atn) {
		this.atn = atn;
	}

	public String getIat() {
		return iat;
	}

	public void setIat(String iat) {
		this.iat = iat;
	}

	/**
	 * Under JavaBeans naming rules getfTag maps to the property fTag, matching the field, whereas
	 * getFTag would map to FTag. Renaming it can change how bean-based mappers see the property.
	 */
	public Long getfTag() {
		return fTag;
	}

	public void setfTag(Long fTag) {
		this.fTag = fTag;
	}



	public Integer getPkt() {
		return pkt;
	}

	public void setPkt(Integer pkt) {
		this.pkt = pkt;
	}

	public String getExps() {
		return exps;
	}

	public void setExps(String exps) {
		this.exps = exps;
	}



	/**
	 * Follows the same rule as getfTag: the lowercase u keeps the property name uT in line with
	 * the field.
	 */
	public String getuT() {
		return uT;
	}

	public void setuT(String uT) {
		this.uT = uT;
	}

	public String getAcT() {
		return acT;
	}

	public void setAcT(String acT) {
		this.acT = acT;
	}

	public Integer getTs() {
		return ts;
	}

	public void setTs(Integer ts) {
		this.ts = ts;
	}

	public String getSt() {
		return st;
	}

	public void setSt(String st) {
		this.st = st;
	}

	public String getTst() {
		return tst;
	}

	public void setTst(String tst) {
		this.tst = tst;
	}

	public Integer getCt() {
		return ct;
	}

	public void setCt(Integer ct) {
		this.ct = ct;
	}

	public Long getFe() {
		return fe;
	}

	public void setFe(Long fe) {
		this.fe = fe;
	}

	public Long getPid() {
		return pid;
	}

	public void setPid(Long pid) {
		this.pid = pid;
	}

	public Long getPeid() {
		return peid;
	}

	public void setPeid(Long peid) {
		this.peid = peid;
	}



	public String getUa() {
		return ua;
	}

	public void setUa(String ua) {
		this.ua = ua;
	}

	public String getProv() {
		return prov;
	}

	public void setProv(String prov) {
		this.prov = prov;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getNtw() {
		return ntw;
	}

	public void setNtw(String ntw) {
		this.ntw = ntw;
	}

	public String getOpri() {
		return opri;
	}

	public void setOpri(String opri) {
		this.opri = opri;
	}

	public String getDevi() {
		return devi;
	}

	public void setDevi(String devi) {
		this.devi = devi;
	}


}
