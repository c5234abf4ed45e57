/*
 * Serializable with no fields of its own, so it carries no filters.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import java.io.Serializable;

/**
 * A page query of advertisers.
 */
public class PageQueryAdvertiserEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
