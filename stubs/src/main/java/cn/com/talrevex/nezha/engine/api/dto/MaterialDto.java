// Stand-in for the maker's recommend-engine client: one material of an advert and its design features.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class MaterialDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String atmosphere;

    private String backgroundColour;

    private String bodyElement;

    private String carton;

    private String interception;

    private Boolean prevalent;
}
