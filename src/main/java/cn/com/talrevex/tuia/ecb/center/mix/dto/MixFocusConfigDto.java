/*
 * Declares nothing beyond MixSlotConfigDto, giving the focus section a type of its own.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

public class MixFocusConfigDto extends MixSlotConfigDto {

    private static final long serialVersionUID = 4322400054558910076L;
}
