/*
 * Serializable type whose only member is its serialVersionUID.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;

public class JumpTuiaDomainDTto implements Serializable {

    private static final long serialVersionUID = 1L;
}
