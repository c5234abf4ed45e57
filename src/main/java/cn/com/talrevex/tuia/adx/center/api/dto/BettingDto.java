/*
 * Extends RuleConfigDto without adding fields and redeclares serialVersionUID as 1L.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

public class BettingDto extends RuleConfigDto {

    private static final long serialVersionUID = 1L;
}
