package cn.com.talrevex.tuia.core.api.dto;

/**
 * Company record keyed by accountId. Every field except accountId is a String, including
 * cancelDate and regEndDate.
 */
public class CompanyInfoDto extends BaseDto {

    /**
     * changeState of a company whose licence information has changed
     */
    public static final Integer companyInfoHaveChange = 1;

    /**
     * accountId is a Long and may be null when unset.
     */
    private Long accountId;

    private String company;

    private String regNumber;

    private String faRen;

    private String businessStatus;

    /**
     * Dates are kept as text here, so comparing or ordering them means parsing them first.
     */
    private String cancelDate;

    private String regEndDate;

    private String bussinessDes;

    private String qrUrl;

    private String address;

    private String econkind;

    private String registCapi;

    private Integer changeState;

	/**
	 * @return the accountId
	 */
	public Long getAccountId() {
		return accountId;
	}

	/**
	 * @param accountId the accountId to set
	 */
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	/**
	 * @return the company
	 */
	public String getCompany() {
		return company;
	}

	/**
	 * @param company the company to set
	 */
	public void setCompany(String company) {
		this.company = company;
	}

	/**
	 * @return the regNumber
	 */
	public String getRegNumber() {
		return regNumber;
	}

	/**
	 * @param regNumber the regNumber to set
	 */
	public void setRegNumber(String regNumber) {
		this.regNumber = regNumber;
	}

	/**
	 * @return the faRen
	 */
	public String getFaRen() {
		return faRen;
	}

	/**
	 * @param faRen the faRen to set
	 */
	public void setFaRen(String faRen) {
		this.faRen = faRen;
	}

	/**
	 * @return the businessStatus
	 */
	public String getBusinessStatus() {
		return businessStatus;
	}

	/**
	 * @param businessStatus the businessStatus to set
	 */
	public void setBusinessStatus(String businessStatus) {
		this.businessStatus = businessStatus;
	}

	/**
	 * @return the cancelDate
	 */
	public String getCancelDate() {
		return cancelDate;
	}

	/**
	 * @param cancelDate the cancelDate to set
	 */
	public void setCancelDate(String cancelDate) {
		this.cancelDate = cancelDate;
	}

	/**
	 * @return the regEndDate
	 */
	public String getRegEndDate() {
		return regEndDate;
	}

	/**
	 * @param regEndDate the regEndDate to set
	 */
	public void setRegEndDate(String regEndDate) {
		this.regEndDate = regEndDate;
	}

	/**
	 * @return the bussinessDes
	 */
	public String getBussinessDes() {
		return bussinessDes;
	}

	/**
	 * @param bussinessDes the bussinessDes to set
	 */
	public void setBussinessDes(String bussinessDes) {
		this.bussinessDes = bussinessDes;
	}

	/**
	 * @return the qrUrl
	 */
	public String getQrUrl() {
		return qrUrl;
	}

	/**
	 * @param qrUrl the qrUrl to set
	 */
	public void setQrUrl(String qrUrl) {
		this.qrUrl = qrUrl;
	}

    /**
     * Sets changeState.
     */
    public void setCompanyInfoChange(Integer companyInfoChange) {
        this.changeState = companyInfoChange;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEconkind() {
        return econkind;
    }

    public void setEconkind(String econkind) {
        this.econkind = econkind;
    }

    public String getRegistCapi() {
        return registCapi;
    }

    public void setRegistCapi(String registCapi) {
        this.registCapi = registCapi;
    }

    public Integer getChangeState() {
        return changeState;
    }

    public void setChangeState(Integer changeState) {
        this.changeState = changeState;
    }
}
