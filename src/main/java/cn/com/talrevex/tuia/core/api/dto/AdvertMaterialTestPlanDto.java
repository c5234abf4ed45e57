/*
 * A material test plan for one advert. It inherits id and timestamps from BaseDto and holds its
 * materials both as full DTOs and as bare ids. Start and end times are strings, and there is an
 * enable state.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertMaterialTestPlanDto extends BaseDto {

    private static final long serialVersionUID = 1475269669820661056L;

    /** 实验状态: 开启 */
    public static final Integer EnableStateOpen = 1;

    private Long advertId;

    private List<AdvertMaterialDto> materialDtos;

    private List<Long> materialIds;

    private String startime;

    private String endtime;

    /**
     * Equals EnableStateOpen (1) when the experiment is open; compare it with equals, since both
     * are Integer.
     */
    private Integer enableState;
}
