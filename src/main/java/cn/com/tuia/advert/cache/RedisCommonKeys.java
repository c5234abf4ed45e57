/*
 * Enum of plain constants without fields; each constant's text is its declared name, so renaming
 * one changes every string made from it.
 */
package cn.com.tuia.advert.cache;

/**
 * Redis keys (and refresh message keys) shared by the engine and the core; each prints as its
 * name, e.g. "KC104", and is combined with its parts by {@link CacheKeyTool}.
 */
public enum RedisCommonKeys {
    KC101, KC103, KC104, KC105, KC106, KC107, KC119, KC120, KC122, KC123, KC124, KC125, KC127, KC128,
    KC131, KC134, KC135, KC136, KC137, KC138, KC140, KC141, KC142, KC143, KC145, KC146, KC147, KC150,
    KC151
}
