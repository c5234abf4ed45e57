/*
 * Serializable outer class with a nested static Theme class, neither holding fields; Theme can be
 * created without an outer instance.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd;

import java.io.Serializable;

public class PDDThemeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主题
     */
    public static class Theme implements Serializable {

        private static final long serialVersionUID = 1L;
    }
}
