/*
 * Extends RuleConfigDto, adding no fields beyond its own serialVersionUID of 1L.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

public class PuzzleDto extends RuleConfigDto {

    private static final long serialVersionUID = 1L;
}
