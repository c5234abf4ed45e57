// Stand-in for the maker's geo service client: one administrative division (level 1 province, 2 city, 3 district).
package cn.com.talrevex.geo.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdministrativeDivisionDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String adCode;

    private String name;

    private Integer level;
}
