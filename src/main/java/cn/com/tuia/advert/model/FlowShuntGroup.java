/*
 * Re-exposes the library FlowShuntGroup in this package without adding fields or behavior.
 */
package cn.com.tuia.advert.model;

/**
 * A flow shunt group of the algorithm experiments.
 */
public class FlowShuntGroup extends cn.com.talrevex.tuia.algo.engine.api.adx.FlowShuntGroup {

    private static final long serialVersionUID = 1L;

}
