/*
 * Holds the coded enums for algorithm strategies: a strategy's on/off state and the delivery scene
 * it applies to. Each enum pairs a stored Integer code with a display text, builds a
 * code-to-constant map once when the enum loads, and offers of() for reverse lookup and is() for
 * comparing a raw code.
 */
package cn.com.talrevex.tuia.nezha.admin.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 算法策略相关枚举
 */
public abstract class AlgEnums {

    /**
     * 策略状态
     */
    public enum StrategyState {
        STOP(0, "停用"),
        STARTING(1, "启用");
        /**
         * Built after all constants exist. toMap would throw at class load if two constants shared
         * a code.
         */
        public static Map<Integer, StrategyState> map = Arrays.stream(StrategyState.values()).collect(Collectors.toMap(StrategyState::getCode, e -> e));
        /**
         * Returns null for a null or unknown code, e.g. of(1) gives STARTING, of(2) gives null.
         */
        public static StrategyState of(Integer code) {
            return map.get(code);
        }

        public boolean is(Integer code) {
            // Never throws on null, because this.code is always set, so is(null) is false.
            // Integer.equals also returns false for a Long 1.
            return this.code.equals(code);
        }
        private final Integer code;
        private final String desc;
        public Integer getCode() {
            return code;
        }
        public String getDesc() {
            return desc;
        }

        StrategyState(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }
    }

    /**
     * 投放业务场景
     */
    public enum SendSceneState {
        INTERACT(1, "互动"), SHOW(2, "展示"), DOUBLE_FEE(101, "双出价");

        /**
         * The codes are not contiguous, so lookup goes through the map: of(101) gives DOUBLE_FEE,
         * of(3) gives null.
         */
        public static Map<Integer, SendSceneState> map = Arrays.stream(SendSceneState.values()).collect(Collectors.toMap(SendSceneState::getCode, e -> e));

        public static SendSceneState of(Integer code) {
            return map.get(code);
        }

        public boolean is(Integer code) {
            return this.code.equals(code);
        }

        private final Integer code;
        private final String desc;

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        SendSceneState(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }
    }
}
