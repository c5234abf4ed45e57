/*
 * Empty Serializable base; each subclass still needs its own serialVersionUID.
 */
package cn.tuia.mango.core.domain;

import java.io.Serializable;

/**
 * 领域对象基类: the common base of the mango DTOs.
 */
public class BaseDomain implements Serializable {

    private static final long serialVersionUID = 1L;
}
