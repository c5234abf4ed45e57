/*
 * Serializable holder carrying a single tag number string, with Lombok-generated accessors and
 * equality.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.tradeTagRule;

import lombok.Data;

import java.io.Serializable;

@Data
public class TradeTagRuleDto implements Serializable {

    private static final long serialVersionUID = 1080514491079587969L;

    private String tagNum;
}
