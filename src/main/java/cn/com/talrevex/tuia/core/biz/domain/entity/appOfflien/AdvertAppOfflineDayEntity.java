/*
 * An empty class with no fields, methods or supertype besides Object.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien;

public class AdvertAppOfflineDayEntity {

}
