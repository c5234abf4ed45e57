/*
 * Groups six yes/no flags with a getter and setter each: paid click-detail OCPC, target conversion
 * rate, and the start, register, finish and pay steps. All of them start false.
 */
package cn.com.talrevex.tuia.model;

public class CheckOCPC {
	private boolean OCPC; // 点详付费
	private boolean cvr; // 目标转化率
	private boolean start;
	private boolean registe;
	private boolean finish;
	private boolean pay;
	
	public boolean isFinish() {
		return finish;
	}
	public void setFinish(boolean finish) {
		this.finish = finish;
	}
	public boolean isPay() {
		return pay;
	}
	public void setPay(boolean pay) {
		this.pay = pay;
	}
	public boolean isOCPC() {
		return OCPC;
	}
	/**
	 * The parameter is named oCPC so that the assignment reaches the field OCPC.
	 */
	public void setOCPC(boolean oCPC) {
		OCPC = oCPC;
	}
	public boolean isCvr() {
		return cvr;
	}
	public void setCvr(boolean cvr) {
		this.cvr = cvr;
	}
	public boolean isStart() {
		return start;
	}
	public void setStart(boolean start) {
		this.start = start;
	}
	public boolean isRegiste() {
		return registe;
	}
	public void setRegiste(boolean registe) {
		this.registe = registe;
	}

}
