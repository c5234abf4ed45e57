/*
 * Extends the HTTP call record with the error message and error code of a send-code request;
 * Lombok adds accessors and a constructor for these two fields only.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class BasicSendCodeDto extends BasicHttpDto implements Serializable {

    /**
     * 请求错误信息
     */
    private String sendCodeErrorMsg;

    private String sendCodeErrorCode;

    /**
     * Also takes the five inherited HTTP values, so builder() and toBuilder() cover all seven
     * fields, with the super call setting the base ones first.
     */
    @Builder(toBuilder = true)
    public BasicSendCodeDto(String reqStr, String reqHeader, String resStr, String reqUrl, Integer advertCode, String sendCodeErrorMsg, String sendCodeErrorCode) {
        super(reqStr, reqHeader, resStr, reqUrl, advertCode);
        this.sendCodeErrorMsg = sendCodeErrorMsg;
        this.sendCodeErrorCode = sendCodeErrorCode;
    }
}
