// Stand-in for the maker's recommend-engine client: a recommended material (named, not read, by its users).
package cn.com.talrevex.nezha.engine.api.dto;

import java.io.Serializable;

public class RecomMaterialDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
