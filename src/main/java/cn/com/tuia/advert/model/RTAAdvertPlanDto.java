/*
 * Adds no fields; it re-exposes the parent RTAAdvertPlanDto under this package.
 */
package cn.com.tuia.advert.model;

/**
 * An RTA advert plan.
 */
public class RTAAdvertPlanDto extends cn.com.talrevex.tuia.core.api.dto.rta.RTAAdvertPlanDto {

    private static final long serialVersionUID = 1L;

}
