/*
 * Serializable type with no fields other than its serial version id.
 */
package cn.com.talrevex.tuia.media.api.dto.rsp;

import java.io.Serializable;

public class RspMsItemContentDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
