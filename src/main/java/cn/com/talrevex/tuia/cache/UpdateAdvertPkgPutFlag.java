/*
 * Plain mutable holder of an advert id, an orientation package id, a date string and a boolean
 * flag, filled by the four-argument constructor or by setters, with no validation.
 */
package cn.com.talrevex.tuia.cache;

class UpdateAdvertPkgPutFlag {
	private Long advertId;
	private Long orientationPackageId;
	/**
	 * Kept as a String, so no date format is checked or parsed here.
	 */
	private String curDate;
	private Boolean flag;
	
	/**
	 * Leaves every field null until the setters run.
	 */
	public  UpdateAdvertPkgPutFlag(){}
	public  UpdateAdvertPkgPutFlag(Long advertId,Long orientationPackageId,String curDate,Boolean flag){
		this.advertId=advertId;
		this.orientationPackageId=orientationPackageId;
		this.curDate=curDate;
		this.flag=flag;
	}
	public Long getAdvertId() {
		return advertId;
	}
	public Long getOrientationPackageId() {
		return orientationPackageId;
	}
	public String getCurDate() {
		return curDate;
	}
	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}
	public void setOrientationPackageId(Long orientationPackageId) {
		this.orientationPackageId = orientationPackageId;
	}
	public void setCurDate(String curDate) {
		this.curDate = curDate;
	}
	public Boolean getFlag() {
		return flag;
	}
	public void setFlag(Boolean flag) {
		this.flag = flag;
	}
	
}
