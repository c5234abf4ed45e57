// Stand-in for the maker's recommend-engine client: a package the engine asks to close.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class FusingOrientationPackageDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long packageId;
}
