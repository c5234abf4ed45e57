/*
 * Serializable root with no fields, so subclasses inherit serializability and each declares its
 * own serialVersionUID.
 */
package cn.com.talrevex.tuia.media.dataobject;

import java.io.Serializable;

/**
 * Base of the media data objects (one table row each).
 */
public class BaseDO implements Serializable {

    private static final long serialVersionUID = 1L;
}
