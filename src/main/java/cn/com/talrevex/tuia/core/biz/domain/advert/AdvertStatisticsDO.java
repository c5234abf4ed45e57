/*
 * Holds an advert count beside three Integer status codes: checkStatus, validStatus and abate. It
 * has only plain accessors, and unlike most classes in this package it extends nothing.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

public class AdvertStatisticsDO {

  /**
   * A boxed count, so it is null until set rather than zero.
   */
  private Integer advertNum;

  private Integer checkStatus;

  private Integer validStatus;

  private Integer abate;

  /**
   * @return the abate
   */
  public Integer getAbate() {
    return abate;
  }

  /**
   * @param abate the abate to set
   */
  public void setAbate(Integer abate) {
    this.abate = abate;
  }

  public Integer getAdvertNum() {
    return advertNum;
  }

  public void setAdvertNum(Integer advertNum) {
    this.advertNum = advertNum;
  }

  public Integer getCheckStatus() {
    return checkStatus;
  }

  public void setCheckStatus(Integer checkStatus) {
    this.checkStatus = checkStatus;
  }

  public Integer getValidStatus() {
    return validStatus;
  }

  public void setValidStatus(Integer validStatus) {
    this.validStatus = validStatus;
  }
}
