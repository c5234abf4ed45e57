/*
 * Declares an empty class with no fields or methods.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

public class CouponUpldRecordServiceImpl  {

}
