/*
 * Pairs one user's draw record with the activity configuration it runs under; RedDrawDTO and
 * RedDrawLuckResultDTO extend it and add their own fields. Both fields are protected, so
 * subclasses can read and set them directly without the accessors.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.red;

import java.io.Serializable;

/**
 * @desc RedDrawBaseUserActivityDTO
 **/
public class RedDrawBaseUserActivityDTO implements Serializable {

    private static final long serialVersionUID = 1452246944641494532L;

    protected RedDrawUserDTO redDrawUserDTO;

    protected RedDrawActivityConfigDTO redDrawActivityConfigDTO;

    public RedDrawUserDTO getRedDrawUserDTO() {
        return redDrawUserDTO;
    }

    public void setRedDrawUserDTO(RedDrawUserDTO redDrawUserDTO) {
        this.redDrawUserDTO = redDrawUserDTO;
    }

    public RedDrawActivityConfigDTO getRedDrawActivityConfigDTO() {
        return redDrawActivityConfigDTO;
    }

    public void setRedDrawActivityConfigDTO(RedDrawActivityConfigDTO redDrawActivityConfigDTO) {
        this.redDrawActivityConfigDTO = redDrawActivityConfigDTO;
    }
}
