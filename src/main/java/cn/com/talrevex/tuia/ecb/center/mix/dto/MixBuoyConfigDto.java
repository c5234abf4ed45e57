/*
 * Declares nothing beyond MixSlotConfigDto, giving the buoy section a type of its own.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

public class MixBuoyConfigDto extends MixSlotConfigDto {

    private static final long serialVersionUID = -8076282014276482743L;
}
