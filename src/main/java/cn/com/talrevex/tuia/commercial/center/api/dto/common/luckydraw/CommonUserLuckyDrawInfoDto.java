/*
 * Serializable class declaring no fields, only serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common.luckydraw;

import java.io.Serializable;

public class CommonUserLuckyDrawInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
