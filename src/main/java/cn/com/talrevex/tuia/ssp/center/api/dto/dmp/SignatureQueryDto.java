/*
 * Carries one row of an SMS signature self-query: signature text, message content, a count and two
 * extra string fields, with hand-written accessors and a toString that prints every field.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 签名自助查询工具
 *
 */

@ApiModel(value = "签名自助查询工具")
public class SignatureQueryDto {

    @ApiModelProperty(value = "'短信签名'")
    private String mesgSign;

    @ApiModelProperty(value = "'短信内容'")
    private String mesgContent;

    private Long cnt;

    private String data3;

    private String data4;

    public String getMesgSign() {
        return mesgSign;
    }

    public void setMesgSign(String mesgSign) {
        this.mesgSign = mesgSign;
    }

    public String getMesgContent() {
        return mesgContent;
    }

    public void setMesgContent(String mesgContent) {
        this.mesgContent = mesgContent;
    }

    public String getData3() {
        return data3;
    }

    public void setData3(String data3) {
        this.data3 = data3;
    }

    public String getData4() {
        return data4;
    }

    public void setData4(String data4) {
        this.data4 = data4;
    }

    public Long getCnt() {
        return cnt;
    }

    public void setCnt(Long cnt) {
        this.cnt = cnt;
    }

    /**
     * Concatenates the fields directly, so a null prints as the text null inside its quotes;
     * equals and hashCode are not overridden, so instances compare by identity.
     */
    @Override
    public String toString() {
        return "SignatureQueryDto{" +
                "mesgSign='" + mesgSign + '\'' +
                ", mesgContent='" + mesgContent + '\'' +
                ", cnt=" + cnt +
                ", data3='" + data3 + '\'' +
                ", data4='" + data4 + '\'' +
                '}';
    }
}
