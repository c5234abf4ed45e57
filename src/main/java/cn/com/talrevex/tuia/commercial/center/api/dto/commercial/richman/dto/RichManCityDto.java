/*
 * Holds one city entry: the city name, a byte status code and the stepUserId it is tagged with.
 * Lombok @Data generates accessors and equality.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 *  大富地
 * </p>
 */
@Data
public class RichManCityDto implements Serializable {

    private static final long serialVersionUID=-1L;


    private Long stepUserId;
    /**
     * 城市状态
     */
    private Byte cityStatus;
    /**
     * 城市
     */
    private String richmanCity;


}
