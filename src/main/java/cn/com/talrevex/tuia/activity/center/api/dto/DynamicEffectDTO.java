/*
 * The explicit serialVersionUID keeps serialized instances readable after compatible class
 * changes.
 */
package cn.com.talrevex.tuia.activity.center.api.dto;

import java.io.Serializable;

public class DynamicEffectDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
