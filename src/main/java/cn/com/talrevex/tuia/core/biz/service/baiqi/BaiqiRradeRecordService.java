/*
 * Marker service interface that declares no methods.
 */
package cn.com.talrevex.tuia.core.biz.service.baiqi;

public interface BaiqiRradeRecordService {

}
