/*
 * Lets code in this video package use the parent type's members under a local name, adding only
 * its own serialVersionUID.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.video;

/**
 * The same DTO as {@link cn.com.talrevex.tuia.ecb.center.mix.dto.MixRewardVideoConfigDto},
 * for the callers that name it in this package.
 */
public class MixRewardVideoConfigDto extends cn.com.talrevex.tuia.ecb.center.mix.dto.MixRewardVideoConfigDto {

    private static final long serialVersionUID = 1L;
}
