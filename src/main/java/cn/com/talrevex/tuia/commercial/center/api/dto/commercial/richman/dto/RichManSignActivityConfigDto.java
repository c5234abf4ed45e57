/*
 * Holds one configuration entry as a serializable bean: a sign day plus three reward groups
 * (prize, dice, cash), each stored as an amount, an image string and a unit string, read and
 * written only through plain getters and setters with no logic between them.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto;

import java.io.Serializable;

public class RichManSignActivityConfigDto implements Serializable {

	/**
	 * Fixed explicitly so Java serialization still accepts streams written earlier while the
	 * fields stay compatible; changing it makes those streams fail to deserialize.
	 */
	private static final long serialVersionUID = 1284775846782472282L;

	/**
	 * Boxed Integer, so it stays null until set, and a caller that unboxes it then gets a
	 * NullPointerException.
	 */
	private Integer signDay;

	/**
	 * The prize, dice and cash triples are independent fields; nothing ties an amount to its image
	 * or unit.
	 */
	private Integer prizeAmount;

	private String prizeImg;

	private String prizeUnit;

	private Integer diceAmount;

	private String diceImg;

	private String diceUnit;

	private Integer cashAmount;

	private String cashImg;

	private String cashUnit;
	
	

	public Integer getSignDay() {
		return signDay;
	}

	public Integer getPrizeAmount() {
		return prizeAmount;
	}

	public String getPrizeImg() {
		return prizeImg;
	}

	public String getPrizeUnit() {
		return prizeUnit;
	}

	public Integer getDiceAmount() {
		return diceAmount;
	}

	public String getDiceImg() {
		return diceImg;
	}

	public String getDiceUnit() {
		return diceUnit;
	}

	public Integer getCashAmount() {
		return cashAmount;
	}

	public String getCashImg() {
		return cashImg;
	}

	public String getCashUnit() {
		return cashUnit;
	}

	/**
	 * Setters store whatever they receive, including null or negative numbers, without validation.
	 */
	public void setSignDay(Integer signDay) {
		this.signDay = signDay;
	}

	public void setPrizeAmount(Integer prizeAmount) {
		this.prizeAmount = prizeAmount;
	}

	public void setPrizeImg(String prizeImg) {
		this.prizeImg = prizeImg;
	}

	public void setPrizeUnit(String prizeUnit) {
		this.prizeUnit = prizeUnit;
	}

	public void setDiceAmount(Integer diceAmount) {
		this.diceAmount = diceAmount;
	}

	public void setDiceImg(String diceImg) {
		this.diceImg = diceImg;
	}

	public void setDiceUnit(String diceUnit) {
		this.diceUnit = diceUnit;
	}

	public void setCashAmount(Integer cashAmount) {
		this.cashAmount = cashAmount;
	}

	public void setCashImg(String cashImg) {
		this.cashImg = cashImg;
	}

	public void setCashUnit(String cashUnit) {
		this.cashUnit = cashUnit;
	}
	
	
}
