/*
 * Declares no fields or methods.
 */
package cn.com.talrevex.tuia.core.biz.entity;

public class SelectGroupDataEntity {

}
