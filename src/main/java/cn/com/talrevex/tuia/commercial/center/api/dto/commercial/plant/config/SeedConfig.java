/*
 * Serializable seed settings holding a description, a list of prize configurations and a cash
 * percentage, with Lombok-generated getters and setters.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.config;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * @desc: 种子设置
 **/
@Getter
@Setter
public class SeedConfig implements Serializable {
    private static final long serialVersionUID = 6337253314353138374L;
    private String desc;
    private List<PrizeConfig> prize;
    private Integer cashPercent;
}
