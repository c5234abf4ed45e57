package cn.com.talrevex.tuia.core.api.dto.region;

import lombok.Data;

import java.io.Serializable;

@Data
public class RegionAliasDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
