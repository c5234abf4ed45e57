/*
 * Declares an empty query type with no fields, so an instance carries no filter values.
 */
package cn.com.talrevex.tuia.core.biz.qo.data;

public class CVRDataQuery {

}
