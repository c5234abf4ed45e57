/*
 * Empty subclass that re-exposes dsp.AdModelReq in the req package; the parent's full name avoids
 * a clash with this class's own name.
 */
package cn.com.talrevex.tuia.core.api.dto.dsp.req;

/**
 * Same DTO as AdModelReq of cn.com.talrevex.tuia.core.api.dto.dsp,
 * under the package name that the older callers import.
 */
public class AdModelReq extends cn.com.talrevex.tuia.core.api.dto.dsp.AdModelReq {

    private static final long serialVersionUID = 1L;
}
