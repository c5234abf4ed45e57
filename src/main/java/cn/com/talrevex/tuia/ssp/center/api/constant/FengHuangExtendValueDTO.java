/*
 * A serializable holder for a returned conversion id and a signature-check secret key, with
 * accessors generated by Lombok.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import lombok.Data;

import java.io.Serializable;

@Data
public class FengHuangExtendValueDTO  implements Serializable {


    private static final long serialVersionUID = 1L;

    //返回给风凰是注册转化id
    private String fenghuangConvertId;
    //风凰对接时，返回值验签秘钥
    private String fenghuangSecretKey;

}
