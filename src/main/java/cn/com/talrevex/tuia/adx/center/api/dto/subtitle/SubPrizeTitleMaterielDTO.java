/*
 * Serializable Lombok data holder for two id lists: prize ids and main title ids.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.subtitle;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SubPrizeTitleMaterielDTO implements Serializable {

    private List<Long> prizeIds;

    private List<Long> mainTitleIds;

}
