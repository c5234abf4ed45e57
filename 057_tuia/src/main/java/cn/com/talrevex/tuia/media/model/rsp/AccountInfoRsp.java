package cn.com.talrevex.tuia.media.model.rsp;

import java.io.Serializable;

/**
 * 账户信息
 */
public class AccountInfoRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}
