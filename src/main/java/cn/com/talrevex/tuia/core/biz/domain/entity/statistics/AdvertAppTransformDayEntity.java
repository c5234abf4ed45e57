/*
 * An empty class: no fields, methods or supertype besides Object.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.statistics;

public class AdvertAppTransformDayEntity {

}
