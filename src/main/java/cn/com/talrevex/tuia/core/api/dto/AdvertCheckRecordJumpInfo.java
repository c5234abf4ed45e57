/*
 * Holds the second-jump address and its screenshot for an advert check record, both preset to
 * fixed defaults.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertCheckRecordJumpInfo implements Serializable {

    /**
     * 二跳地址
     */
    private String secondJumpUrl = "https://console.example/#/advertCheck/checkLog";

    /**
     * 二跳界面截图
     */
    private String secondJumpScreenshot = "http://cdn.example/babi/img/a5c9wfuppf.jpg";

}
