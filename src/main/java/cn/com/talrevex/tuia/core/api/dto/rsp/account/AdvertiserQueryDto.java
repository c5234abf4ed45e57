/*
 * Carries advertiser query fields, all as plain strings except the tradeName list, and Lombok
 * @Data generates the accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AdvertiserQueryDto implements Serializable {
    private String advertiserNameList;
    private List<String> tradeName;
    private String aeName;
    private String sellName;
    private String consumeAmount;
}
