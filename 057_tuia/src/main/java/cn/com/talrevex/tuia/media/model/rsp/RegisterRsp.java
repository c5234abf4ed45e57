package cn.com.talrevex.tuia.media.model.rsp;

import java.io.Serializable;

/**
 * 注册结果
 */
public class RegisterRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}
