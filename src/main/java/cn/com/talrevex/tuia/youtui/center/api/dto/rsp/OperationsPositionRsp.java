package cn.com.talrevex.tuia.youtui.center.api.dto.rsp;

import java.io.Serializable;

/**
 * Serializable response type whose only member is serialVersionUID.
 */
public class OperationsPositionRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}
