package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

/**
 * 注册请求
 */
public class ReqRegister implements Serializable {

    private static final long serialVersionUID = 1L;
}
