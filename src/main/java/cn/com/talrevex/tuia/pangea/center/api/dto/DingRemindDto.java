/*
 * Serializable type with only a serialVersionUID and no fields, so it carries no state.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import java.io.Serializable;

public class DingRemindDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
